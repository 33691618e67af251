/*
 * Receiver for a stream's events: each message, each error, and the final close.
 */
package unnamed

interface MessageCallbacks {
    fun onMessage(message: getItemId)

    fun onError(error: localeManagerGetApplicationLocales.asBinder)

    fun onClose()
}
