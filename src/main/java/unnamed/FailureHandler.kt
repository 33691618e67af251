/*
 * Adapts KycFlowCallback.onFailure to a six-argument function value so it can be passed where a
 * lambda is expected. Each argument is forwarded unchanged and in the same order.
 */
package unnamed

internal class FailureHandler : (Exception?, DigitalIdentityFlowErrorCode?, String?, String?, Boolean, Boolean) -> Unit {
    override fun invoke(
        exception: Exception?,
        flowErrorCode: DigitalIdentityFlowErrorCode?,
        reason: String?,
        sessionId: String?,
        compressed: Boolean,
        saveImage: Boolean
    ) {
        (this.receiver as KycFlowCallback).onFailure(
            exception,
            flowErrorCode,
            reason,
            sessionId,
            compressed,
            saveImage
        )
    }

    /**
     * This callback receives every forwarded failure and is fixed at construction.
     */
    private val receiver: KycFlowCallback

    constructor(receiver: KycFlowCallback) {
        this.receiver = receiver
    }
}
