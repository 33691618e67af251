package unnamed

import java.io.Serializable

/** A lazy value that was given its value up front; what a lazy value is serialized as. */
internal class InitializedValue<out T>(override val value: T) : LazyValue<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
