package unnamed

/**
 * Helper class to fetch consent data from the API
 */
class ConsentFetcher(
    private val viewModel: KycViewModel,
) {
    suspend operator fun invoke(): Response<ConsentModel?> {
        val apiSession = viewModel.apiSession
        val userPin = viewModel.userPin
        // The cast throws unless the session is a DefaultApiSession; credentials come from the
        // view model's current user pin.
        return (apiSession as DefaultApiSession).api.get().getConsent(
            userPin.userId,
            userPin.pin,
            userPin.requestId,
        )
    }
}
