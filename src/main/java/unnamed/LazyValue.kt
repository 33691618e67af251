package unnamed

/**
 * A value computed on first access; [SynchronizedLazyValue] and [SafePublicationLazyValue] differ in
 * how they share that computation between threads.
 */
interface LazyValue<out T> {
    val value: T

    fun isInitialized(): Boolean
}
