/*
 * Holds the outcome of a channel operation in one untyped field: a plain value means success, a
 * Failed instance means failure, and its Closed subclass means the channel was closed, with an
 * optional cause. Results are built through the companion factories and read through the flags and
 * getters.
 */
package unnamed

@JvmInline
value class ChannelOperationResult<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?,
) {
    // discovery
    public val isSuccess: Boolean get() = value !is Failed
    public val isClosed: Boolean get() = value is Closed

    // value & exception retrieval
    @Suppress("UNCHECKED_CAST")
    public fun getOrNull(): T? =
        when {
            // Closed extends Failed, so both plain failure and closed results yield null here.
            value is Failed -> null
            else -> value as T?
        }

    public fun exceptionOrNull(): Throwable? = (value as? Closed)
        ?.exception

    public override fun toString(): String =
        when (value) {
            is Closed -> value.toString() // "Closed(...)"
            else -> "Value($value)"
        }

    public class Closed(
        @JvmField
        public val exception: Throwable?,
    ) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && exception == other.exception

        override fun hashCode(): Int = exception?.hashCode() ?: 0

        override fun toString(): String = "Closed($exception)"
    }

    public companion object {
        /**
         * Every failure() result wraps this one shared instance.
         */
        private val failed = Failed()

        // constructors
        public fun <E> success(value: E): ChannelOperationResult<E> = ChannelOperationResult(value)

        public fun <E> failure(): ChannelOperationResult<E> = ChannelOperationResult(failed)

        public fun <E> closed(exception: Throwable?): ChannelOperationResult<E> =
            ChannelOperationResult(Closed(exception))
    }

    public open class Failed {
        override fun toString(): String = "Failed"
    }
}
