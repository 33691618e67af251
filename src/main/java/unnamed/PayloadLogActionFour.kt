/*
 * Lazily builds the log line that replayPayloadWithReport writes after launching a report.
 */
package unnamed

internal class PayloadLogActionFour(private val payload: String) : () -> String {
    override fun invoke() = "EARLY_HOOK: payload $payload"
}
