/*
 * Runs the consent submission as a suspending block. It reads the view model's repository and flow
 * type, then passes a SubmitCifConsent request to KycRepositoryImpl.executeRequest with loading,
 * success, error and completion callbacks, each built from the same view model and consent flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CameraImplSubmitCifConsent(private val mode: CifConsentViewModel, private val consentGiven: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val features = mode.repository
        val flowType = mode.launchData.flowType
        (features as KycRepositoryImpl).executeRequest(
            KycApiRequest("SubmitCifConsent", flowType, null, 28),
            CifConsentLoadingLambda(
                mode,
                consentGiven,
                null
            ),
            null,
            CifConsentSuccessLambda(mode, consentGiven, null),
            CifConsentErrorLambda(mode, consentGiven, null),
            CifConsentCompletionLambda(
                mode,
                consentGiven,
                null
            )
        )
    }
}
