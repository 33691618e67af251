/*
 * Lazily builds the log line that replayPayloadWithReport writes for a "-1" result.
 */
package unnamed

internal class PayloadLogActionThree(private val payload: String) : () -> String {
    override fun invoke() = "EARLY_HOOK: payload $payload"
}
