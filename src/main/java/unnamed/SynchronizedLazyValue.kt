/*
 * Computes a value at most once across threads and then caches it. The getter first reads the
 * volatile field without locking. Only while that field still holds the UninitializedValue marker
 * does it enter the lock, check again and run the initializer. After a successful run the
 * initializer reference is cleared.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazyValue<T>(initializer: () -> T, lock: Any?) : LazyValue<T>, Serializable {
    constructor(initializer: () -> T) : this(initializer, null)
    /** Kotlin's default-argument form of the constructor, as Java callers name it. */
    constructor(initializer: () -> T, lock: Any?, mask: Int, marker: Any?) : this(initializer, lock)

    private var initializer: (() -> T)? = initializer
    @Volatile
    private var currentValue: Any? = UninitializedValue
    /**
     * When no lock is given, the instance itself is used as the monitor.
     */
    private val lock: Any = lock ?: this

    override val value: T
        get() {
            val cached = currentValue
            if (cached !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return cached as T
            }
            // Checked again under the lock so the initializer runs only once.
            return synchronized(lock) {
                val checked = currentValue
                if (checked !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST")
                    checked as T
                } else {
                    // If the initializer throws, nothing is stored and the initializer is kept, so
                    // the next access tries again.
                    val created = initializer!!()
                    currentValue = created
                    initializer = null
                    created
                }
            }
        }

    /**
     * Reads the field without locking, so it can report false while another thread is still
     * initializing.
     */
    override fun isInitialized(): Boolean = currentValue !== UninitializedValue

    /**
     * Checks isInitialized first, so printing never starts initialization.
     */
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    // Serialized as a plain, already initialized value.
    private fun writeReplace(): Any = InitializedValue(value)
}
