/*
 * Returns whatever SessionManager.createSession produces each time it's invoked.
 */
package unnamed

class SuggestedStreamSpecsProvider(private val task: CapturePipelineTask) : Function0<Any?> {
    override fun invoke(): Any? {
        return SessionManager.createSession()
    }
}
