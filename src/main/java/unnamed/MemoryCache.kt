/*
 * Keeps string values in an in-process LRU cache behind the StringCache interface.
 */
package unnamed

import android.util.LruCache

class MemoryCache : StringCache {

    /**
     * LruCache's default sizeOf counts each entry as 1, so this limits the number of entries, not
     * bytes.
     */
    private val maxSize = 1024 * 1024
    private val cache = LruCache<String, String>(maxSize)

    override fun put(key: String, value: String) {
        cache.put(key, value)
    }

    override fun get(key: String): String =
        try {
            // A missing key or an exception both yield an empty string.
            cache.get(key) ?: ""
        } catch (_: Exception) {
            ""
        }

    override fun clear() {
        cache.evictAll()
    }

    private companion object
}
