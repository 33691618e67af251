/*
 * Builds a challenge request from the given name plus the controller's key and source, then
 * submits it with four handlers that each hold the controller.
 */
package unnamed

class CameraRequestSuspend(
    private val controller: KycFlowController,
    private val requestName: String,
    private val resultKey: String
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val method: ChallengeApi = controller.challengeApi
        val request = ChallengeRequest(
            requestName,
            controller.requestKey,
            controller.requestSource,
            24
        )
        // Only the result handler also gets resultKey; the third callback slot is passed as null.
        val receiver = SubmitResultHandler(controller, resultKey)
        val listenerWrapper = SubmitFailureHandler(controller)
        val valueCallback = SubmitLoadingHandler(controller)
        val fileChooserImpl = SubmitCompletionHandler(controller)
        (method as ChallengeApiImpl).submit(
            request,
            receiver,
            null,
            listenerWrapper,
            valueCallback,
            fileChooserImpl
        )
    }

}
