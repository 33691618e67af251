package unnamed

/** The graph the SDK's background workers take their parts from; set when the SDK's core is made. */
object SdkComponentHolder {
    @JvmField
    @Volatile
    var component: SdkGraph? = null
}
