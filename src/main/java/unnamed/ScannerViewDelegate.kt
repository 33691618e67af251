package unnamed

/** How a scanner session tells its view that the camera and the scanner are ready. */
interface ScannerViewDelegate {
    fun onCameraReady()
    fun onScannerReady(callback: RootView, selectedType: ResultType, errorMsg: String?)
}
