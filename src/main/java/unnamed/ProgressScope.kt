/*
 * Each instance creates its own scope from a null ProgressContext combined with the default
 * dispatcher.
 */
package unnamed

class ProgressScope {
    val scope = ScopeFactory.create(
        ProgressContext(null) +
                ProgressDispatchers.default()
    )
}
