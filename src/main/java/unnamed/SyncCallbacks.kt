/*
 * Sync callbacks: onSync, plus onRequest overloaded for SyncRequest and SyncUpdate.
 */
package unnamed

interface SyncCallbacks {

    fun onSync()

    fun onRequest(request: SyncRequest)

    fun onRequest(request: SyncUpdate)
}
