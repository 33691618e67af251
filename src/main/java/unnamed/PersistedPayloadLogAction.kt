/*
 * Builds, when invoked, a log line naming the persisted payload being replayed.
 */
package unnamed

class PersistedPayloadLogAction(private val payload: String) : () -> String {
    override fun invoke() = "EARLY_HOOK: replaying persisted payload $payload"
}
