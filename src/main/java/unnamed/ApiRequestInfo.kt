package unnamed

/** Names an SDK API request and the partners it is made for. */
data class ApiRequestInfo(val name: String, val partner: String? = null, val onboardingPartner: String? = null)
