/*
 * Builds, when invoked, a log line giving the size of the events array.
 */
package unnamed

class PersistedEventCountLogAction(private val events: Array<String>) : () -> String {
    override fun invoke() = "EARLY_HOOK: replaying ${events.size} persisted detection event(s)"
}
