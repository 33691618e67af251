package unnamed

internal object RboolFactory : () -> Rbool {
    override fun invoke(): Rbool {
        val rbool = Rbool(
            Rstring.valueOf.values(),
            Rstring.valueOf.ICustomTabsCallbackStub(),
        )
        // start the background job only once
        if (!rbool.valueOf) {
            // Set the flag before launching so a later check sees true and starts no second job.
            rbool.valueOf = true
            CameraEffectOutputOptions.asInterface(rbool.values, null, null, `Rbool$values`(rbool, null), 3)
        }
        return rbool
    }
}
