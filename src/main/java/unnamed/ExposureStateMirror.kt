/*
 * Returns the given ExposureState unchanged when it is already merged or already mirrored with
 * these shared identity and equality functions; otherwise wraps it.
 */
package unnamed

object ExposureStateMirror {

    private val identity: (Any?) -> Any? = { it }
    private val equality: (Any?, Any?) -> Boolean = { a, b -> a == b }

    @JvmStatic
    fun <T> wrap(state: ExposureState<T>): ExposureState<T> = when {
        state is MergedExposureState -> state
        state is ExperimentalMirrorMode<*> && (state.transform === identity && state.equality === equality) -> state
        else -> ExperimentalMirrorMode(state, identity, equality)
    }
}
