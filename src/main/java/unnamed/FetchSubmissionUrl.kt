/*
 * A suspend function object that fetches the submission URL response using the intent token and
 * the current session id.
 */
package unnamed

class FetchSubmissionUrl(private val viewModel: KycViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = viewModel.repository.value
        val token = viewModel.intentModel.token
        val sessionId = viewModel.sessionStore.value.getSessionId()
        // Throws ClassCastException if the repository is not KycRepositoryImpl.
        return (repository as KycRepositoryImpl).api.get().getSubmissionUrlResponse(token, sessionId)
    }
}
