package unnamed

/**
 * Two-state marker whose string form is the simple class name of the state.
 */
sealed class SimpleState {
    object Active : SimpleState()
    object Idle : SimpleState()

    override fun toString(): String {
        /**
         * Falls back to an empty string when the class has no simple name.
         */
        return this::class.simpleName ?: ""
    }

    override fun hashCode(): Int {
        // Hash matches the name string, so equal names give equal hashes.
        return toString().hashCode()
    }
}
