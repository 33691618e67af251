package unnamed

/**
 * A source that delivers its values to a [ValueCollector].
 */
interface ValueStream<out T> {
    /**
     * Delivers values by calling emit on the given collector.
     */
    suspend fun collect(collector: ValueCollector<in T>)
}
