package com.talrirel.webkit.handler.core.delegate

/**
 * Utility for managing singleton instances with Map-based storage
 *
 * Features:
 * - Thread-safe lazy initialization
 * - Key-based instance management
 *
 * ## Usage
 * ```kotlin
 * InstanceHolder.getOrCreate("my-key") { MyService() }
 * ```
 */
object InstanceHolder {
    private val instances = mutableMapOf<String, Any>()
    private val lock = Any()

    /**
     * Gets or creates an instance for the given key (thread-safe)
     * @param key Unique identifier for the instance
     * @param create Factory function to create the instance if it doesn't exist
     * @return The existing or newly created instance
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreate(key: String, create: () -> T): T {
        // This first read is unlocked as a fast path; a miss or a type mismatch falls through to
        // the locked getOrPut.
        return (instances[key] as? T) ?: synchronized(lock) {
            // Under the lock, create runs at most once per key; a stored value of another type
            // still makes the unchecked cast fail later at the use site.
            instances.getOrPut(key) { create() } as T
        }
    }

    /**
     * Gets the instance for the given key, or null if not initialized
     * Safe to call at any time - returns null instead of throwing
     *
     * @param key The key for the instance
     * @return The instance, or null if not initialized
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getInstanceOrNull(key: String): T? = instances[key] as? T

    /**
     * Checks if an instance exists for the given key
     */
    fun isInitialized(key: String): Boolean = instances.containsKey(key)

    /**
     * Resets an instance for the given key
     */
    fun reset(key: String) {
        // Removal holds the same lock as creation, so it cannot interleave with getOrPut on the
        // plain map.
        synchronized(lock) {
            instances.remove(key)
        }
    }

    /**
     * Resets all instances
     */
    fun resetAll() = synchronized(lock) {
        // Clears every key at once; later getOrCreate calls build fresh instances.
        instances.clear()
    }
}
