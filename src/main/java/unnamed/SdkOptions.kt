/*
 * Holds camera, capture, upload and flow option sections, each defaulting to a new instance.
 */
package unnamed

data class SdkOptions(
    val camera: CameraOptions =
        CameraOptions(),
    val capture: CaptureOptions = CaptureOptions(),
    val upload: UploadOptions = UploadOptions(),
    val flow: FlowOptions = FlowOptions()
) {

    /**
     * Prints the sections in declaration order after the labels shown.
     */
    override fun toString(): String =
        "lambdaopen1(valueOf=" + camera +
            ", values=" + capture +
            ", asInterface=" + upload +
            ", ICustomTabsCallbackStub=" + flow + ")"
}
