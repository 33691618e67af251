/*
 * Lazily builds the log line that replayPayload writes for a "-1" result.
 */
package unnamed

internal class PayloadLogAction(private val payload: String) : () -> String {
    override fun invoke() = "EARLY_HOOK: payload $payload"
}
