package unnamed

/**
 * Clears the results of earlier flows when a new flow is launched, so that the observers of the
 * new flow get only its own result.
 */
object FlowResults {
    @JvmStatic
    fun clear() {
        KycLiveData.instance?.value = null
        VerificationLiveData.instance?.value = null
        SelfieLiveData.instance?.value = null
        KtpScanLiveData.instance?.value = null
        ChallengeLiveData.instance?.value = null
        CaptureResultLiveData.instance?.value = null
    }
}
