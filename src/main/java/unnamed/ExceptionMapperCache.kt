/*
 * Caches one Throwable-mapping function per exception class, built by ThrowableMappers and guarded
 * by a read-write lock so concurrent lookups can read together.
 */
package unnamed

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

object ExceptionMapperCache : ThrowableMapperCache() {
    private val rwLock = ReentrantReadWriteLock()
    /**
     * Weak keys let an entry go once its class is no longer strongly reachable.
     */
    private val cache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable>()

    override fun mapperFor(c: Class<out Throwable>): (Throwable) -> Throwable {
        // On a hit under the shared read lock, this returns without taking the write lock.
        rwLock.read { cache[c] }?.let { return it }

        // Re-check under the write lock before creating and caching a new mapper.
        return rwLock.write {
            cache[c]
                ?: ThrowableMappers.createMapper(c).also { cache[c] = it }
        }
    }
}
