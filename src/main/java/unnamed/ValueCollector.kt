package unnamed

/**
 * Receives the values delivered by a [ValueStream].
 */
interface ValueCollector<T> {
    /**
     * Suspends, so the source waits for each value to be handled.
     */
    suspend fun emit(value: T)
}
