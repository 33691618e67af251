/*
 * Suspend function object that, when invoked, builds a SubmitESignFlowConsent tracking event from
 * the consent model's partner. It hands that event, the consent features and three step objects
 * built from the consent and session id to CustomTabsClient24.submit.
 */
package unnamed

class ConsentSubmitter(
    private val consent: ConsentFlow,
    private val sessionId: String
) : suspend (CameraSelector) -> Unit {

    override suspend fun invoke(selector: CameraSelector) {
        val features = consent.features
        val model = consent.model
        val agreement = model?.getPartner()
        val tag = TrackingEvent("SubmitESignFlowConsent", agreement)
        val consentValue = ConsentValueStep(consent, sessionId, null)
        val carouselMessage = CarouselMessageStep(consent, null)
        val settingsMessage = SettingsMessageStep(consent, null)

        CustomTabsClient24.submit(
            features,
            tag,
            consentValue,
            null,
            carouselMessage,
            settingsMessage
        )
    }
}
