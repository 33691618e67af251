/*
 * Contract for a lock acquired by suspending, with owner-checked try and release.
 */
package unnamed

interface SuspendLock {
    fun unlock(owner: Any)

    suspend fun lock()

    fun tryLock(owner: Any): Boolean


    fun isLocked(): Boolean


}
