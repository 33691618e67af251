package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SafePublicationLazyValue<T>(initializer: () -> T) : LazyValue<T>, Serializable {
    /** The value of this lazy value. The field name is looked up by [updater]. */
    @Volatile
    private var asInterface: Any? = UninitializedValue

    /** The initializer block used to compute the value. */
    @Volatile
    private var initializer: (() -> T)? = initializer

    private val placeholder: Any = UninitializedValue

    override val value: T get() {
        // Read the field once so the check and the returned value come from the same snapshot.
        val currentValue = asInterface
        if (currentValue !== UninitializedValue) {
            @Suppress("UNCHECKED_CAST")
            return currentValue as T
        }
        val initializerValue = initializer
        if (initializerValue != null) {
            // Several threads may run the initializer at once; only the first compareAndSet below
            // publishes its result.
            val newValue = initializerValue()
            // Succeeds only while the field still holds the sentinel, so the value is set at most
            // once.
            if (SafePublicationLazyValue.updater.compareAndSet(this, UninitializedValue, newValue)) {
                // Dropping the initializer lets whatever it captured be collected once the value
                // is published.
                initializer = null
                return newValue
            }
        }
        // Another thread won the race or already cleared the initializer, so its published value
        // is read back.
        @Suppress("UNCHECKED_CAST")
        return asInterface as T
    }

    override fun isInitialized(): Boolean {
        return asInterface !== UninitializedValue
    }

    override fun toString(): String {
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }

    /**
     * Serializes this lazy value as an already initialized one.
     */
    private fun writeReplace(): Any {
        // Reading value here forces initialization before serialization.
        return InitializedValue(this@SafePublicationLazyValue.value)
    }

    companion object {
        /**
         * Atomic updater for the [asInterface] field, so that the value can only be set once.
         */
        private val updater = AtomicReferenceFieldUpdater.newUpdater<SafePublicationLazyValue<*>, Any?>(
            SafePublicationLazyValue::class.java,
            Any::class.java,
            "asInterface"
        )
    }
}
