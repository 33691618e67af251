/*
 * Supplies, on each call, the result of the source's asInterface call.
 */
package unnamed

class ToolbarProvider(private val source: Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda0) : () -> Any? {
    override fun invoke(): Any? = source.ICustomTabsCallbackStub.asInterface()
}
