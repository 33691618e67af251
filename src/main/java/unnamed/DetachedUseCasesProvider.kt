/*
 * Each invocation returns whatever Dependencies.provide() yields.
 */
package unnamed

class DetachedUseCasesProvider(private val holder: DependencyHolder) :
    () -> Any? {

    override fun invoke(): Any? {
        return Dependencies.provide()
    }
}
