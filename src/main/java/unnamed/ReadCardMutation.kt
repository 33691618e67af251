/*
 * Reads mutation data from the receiver's reader and answers the Flutter call with one reply, sent
 * on the main thread. A null result, a missing or disconnected connection, and a thrown exception
 * each produce a different error reply.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun throwDndException.readCardMutation(
    result: MethodChannel.Result,
    call: MethodCall
) {
    try {
        // isConnected != false also passes a null result, but the first check has already required
        // isoDep to be non-null.
        if (reader.isoDep != null && reader.isoDep?.isConnected != false) {
            val nfcData = reader.C_BCACheckMutation()
            if (nfcData == null) {
                withContext(Dispatchers.Main) { ReplyNativeNullError(result, call) }
            } else {
                withContext(Dispatchers.Main) { ReplySuccessString(nfcData, result) }
            }
        } else {
            withContext(Dispatchers.Main) { ReplyNfcNotConnected(result, call) }
        }
    } catch (e: Exception) {
        // An exception from the read becomes an error reply carrying its message.
        withContext(Dispatchers.Main) { ReplyExceptionError(result, call, e) }
    }
}
