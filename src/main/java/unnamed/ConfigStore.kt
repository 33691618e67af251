package unnamed

/** The SDK's settings; initializing it more than once does nothing more. */
class ConfigStore {
    @Volatile
    var initialized: Boolean = false
        private set

    fun initialize() {
        initialized = true
    }
}
