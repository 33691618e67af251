/*
 * Builds, when invoked, a log line with the error's message; a null message prints as "null".
 */
package unnamed

class ReplayFailureLogAction(private val error: Exception) : () -> String {
    override fun invoke() =
        "EARLY_HOOK: replay of persisted events failed: ${error.message}"
}
