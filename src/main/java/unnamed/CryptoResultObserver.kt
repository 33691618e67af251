/*
 * Turns a challenge response into a ChallengeResult for the callback. Null responses are ignored.
 * Any other response clears the live data first. Unless the status is UNKNOWN, the status is then
 * mapped to a state, the session reference is read and reset, an outcome event is tracked, and the
 * result is passed to function.
 */
package unnamed

/**
 * Consumes a [ChallengeResponse]: clears the pending value, logs the outcome and
 * reports the mapped [ChallengeResult] to [function].
 *
 * Responses with an [ChallengeStatus.UNKNOWN] status are only cleared.
 */
class CryptoResultObserver(
    private val liveData: ChallengeResponseLiveData,
    private val function: (ChallengeResult) -> Unit
) : (ChallengeResponse?) -> Unit {

    override fun invoke(result: ChallengeResponse?) {
        result ?: return
        liveData.postValue(null)

        val status = result.status
        if (status == ChallengeStatus.UNKNOWN) return
        // The state is chosen by declaration position, so ordinal 1 gives FAILURE, and any ordinal
        // past 2 gives NOT_COMPLETED.
        val state = when (status.ordinal) {
            0 -> ChallengeState.SUCCESS
            1 -> ChallengeState.FAILURE
            2 -> ChallengeState.IN_PROGRESS
            else -> ChallengeState.NOT_COMPLETED
        }

        SdkModule.Holder.sdkProvider.get()
        // The reference is read before the next call clears it, so the result carries the
        // reference that was current when the response arrived.
        val reference = DigitalIdentitySdk.session().currentReference()
        SdkModule.Holder.sdkProvider.get()
        DigitalIdentitySdk.session().updateReference("")
        SdkModule.Holder.sdkProvider.get()
        val tracker = DigitalIdentitySdk.tracker()
        SdkModule.Holder.sdkProvider.get()
        val packageName = (DigitalIdentitySdk.configuration() as SdkConfig).context.packageName.orEmpty()

        tracker.trackEvent(
            packageName,
            "launchChallenge",
            state.name,
            result.extraData?.category?.name,
            "${result.extraData?.code}:${result.extraData?.message}",
        )

        SdkModule.Holder.sdkProvider.get()
        val sessionId = DigitalIdentitySdk.session().currentSessionId()

        function(
            ChallengeResult(
                state,
                reference,
                sessionId,
                result.extraData
            )
        )
    }
}
