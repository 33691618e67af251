/*
 * Bundles main, computation and io task dispatchers; the public no-argument constructor fills all
 * three from DispatcherSource.
 */
package unnamed

data class CoroutinesDispatcherProvider private constructor(
    val main: TaskDispatcher,
    val computation: TaskDispatcher,
    val io: TaskDispatcher
) {
    constructor() : this(
        DispatcherSource.mainDispatcher(),
        DispatcherSource.computationDispatcher(),
        DispatcherSource.ioDispatcher()
    )
}
