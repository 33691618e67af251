/*
 * Adapts a two-argument callback onto SessionResultHandler and always passes false as the third
 * argument.
 */
package unnamed

class PendingSessionAction(
    private val control: SessionResultHandler
) : (SessionResult, String) -> Unit {

    override fun invoke(
        result: SessionResult,
        sessionId: String
    ) {
        control(result, sessionId, false)
    }
}
