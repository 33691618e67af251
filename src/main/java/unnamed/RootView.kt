package unnamed

/** The controls of a running scanner that the scanner view's channel drives. */
interface RootView {
    fun startScan()
    fun stopScanning()
    fun pauseCamera()
    fun resumeCamera()
    fun toggleFlash()
    fun isFlashOn(): Boolean
    fun setFlashStatus(on: Boolean)
}
