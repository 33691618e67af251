/*
 * Records a capture tracking event of type "Normal", with the image's preview type and source. It
 * then hands the image file path to the activity's result handler.
 */
package unnamed

class PreviewUpdateAction(private val call: KycScreens.CaptureActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = call.viewModel.value as CaptureViewModel
        val tracker = viewModel.tracker.value as CaptureTracker
        val source = viewModel.imageData.source
        CaptureEvents.trackCapture(
            tracker,
            "Normal",
            viewModel.imageData.previewType,
            source
        )

        call.resultHandler.onImageReady((call.viewModel.value as CaptureViewModel).imageData.imageFilePath)
    }

}
