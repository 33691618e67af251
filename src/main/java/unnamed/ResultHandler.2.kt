/*
 * Handles a KYC result callback and ignores null results. Otherwise it clears the progress value,
 * reads the remote and local state from the SDK component and maps them to a status label. It then
 * builds a KycOutcome, sends a tracking event, calls updateState(null) and only then passes the
 * outcome to onResult.
 */
package unnamed

class ResultHandler(
    private val progress: ProgressLiveData,
    private val onResult: (KycOutcome) -> Unit
) : (KycResult?) -> Unit {
    override fun invoke(result: KycResult?) {
        KycLogger.debug(" on kyc status changed", "PelteViaSdk")
        if (result != null) {
            progress.postValue(null)
            KycLogger.debug(" on kyc status changed ${result.status.name}", "PelteViaSdk")
            SdkGraph.current.componentProvider.get()
            val state = SdkComponent.kycState()

            val remoteState = state.remoteState()
            val localState = state.localState()
            KycLogger.log("getLocalState R:$remoteState L:$localState")

            // Known remote states map to fixed labels. Any other remote value falls back to the
            // local state: with local INIT the label is "KYC_DOCUMENT_CAPTURE_PENDING", otherwise
            // it is the local enum's name.
            val newRemoteStat = when (remoteState) {
                "STATUS" -> "KYC_SUBMITTED"
                "CHALLENGE" -> "CHALLENGE_PENDING"
                "USER_DETAIL" -> "USER_DETAIL_CONFIRMATION_PENDING"
                "BLOCKED" -> "BLOCKED"
                "CONSENT" -> "CONSENT_PENDING"
                else -> {
                    if (localState == LocalState.INIT) {
                        "KYC_DOCUMENT_CAPTURE_PENDING"
                    } else {
                        localState.name
                    }
                }
            }
            val remainingAttempts = state.remainingAttempts()
            val isSubmitted = state.remoteState() == "STATUS"

            // A failed result still counts as Completed when the remote state is "STATUS", so
            // after submission the outcome is Completed. Every other case is Dropped.
            val kycCompletionStatus = if (
                result.status == KycStatus.SUCCESS
                || isSubmitted
            ) {
                CompletionStatus.Completed
            } else {
                CompletionStatus.Dropped
            }

            val message = KycOutcome(
                remainingAttempts,
                result.description,
                kycCompletionStatus,
                result.extraData
            )

            SdkGraph.current.componentProvider.get()
            val manager = SdkComponent.eventTracker()
            SdkGraph.current.componentProvider.get()
            // A null package name is sent as an empty string. The last argument joins two
            // extraData fields with a colon, and Kotlin string templates turn a null extraData
            // into "null:null".
            manager.trackEvent(
                (SdkComponent.platform() as AndroidPlatform).context.packageName ?: "",
                "launchKyc",
                kycCompletionStatus.name,
                newRemoteStat,
                result.extraData?.asBinder?.name,
                "${result.extraData?.valueOf}:${result.extraData?.ICustomTabsCallbackStub}"
            )

            state.updateState(null)
            onResult(message)
        }
    }
}
