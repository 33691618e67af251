/*
 * Reports a failed SDK API request as one analytics event, with the API's name, its partner and
 * onboarding partner, and the error text.
 */
package unnamed

/** Reports a failed SDK API request to the SDK's analytics. */
class ServiceFailureSender(private val analytics: AnalyticsLogger) {
    /**
     * A null partner or onboarding partner is sent as an empty string, but a null errorMessage is
     * passed on as null.
     */
    fun send(request: ApiRequestInfo, errorMessage: String?) {
        analytics.logEvent(
            "GP KYC API Failure",
            mapOf(
                "ApiName" to request.name,
                "Source" to request.partner.orEmpty(),
                "OnboardingPartner" to request.onboardingPartner.orEmpty(),
                "ErrorMessage" to errorMessage
            ),
            ""
        )
    }
}
