/*
 * A suspend callable that submits the challenge id, session id, config user id and payload through
 * the repository's API provider and returns the response.
 */
package unnamed

class SubmitChallengeCall(private val state: PelteViaChallengeViewModel) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository = state.repository.value as KycRepositoryImpl
        return repository.apiProvider.get().submit(
            state.challengeId,
            state.sessionId,
            state.config.userId,
            state.payload
        )
    }
}
