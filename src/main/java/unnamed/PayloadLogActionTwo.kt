/*
 * Lazily builds the log line that replayPayload writes after launching a report.
 */
package unnamed

internal class PayloadLogActionTwo(private val payload: String) : () -> String {
    override fun invoke() = "EARLY_HOOK: payload $payload"
}
