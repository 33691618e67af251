package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Second top-up step: passes the server's response to the first step to the card and answers with
 * the card's confirmation, on the main thread like every other reply.
 */
internal suspend fun throwDndException.topUp2(
    result: MethodChannel.Result,
    call: MethodCall
) {
    val responseData = (call.arguments as? Map<*, *>)?.get(BcaChannelKey.argumentResponseData.key) as? String
    if (responseData == null) {
        withContext(Dispatchers.Main) { RequestNullContinuation(result, call) }
        return
    }
    try {
        if (reader.isoDep == null || reader.isoDep?.isConnected == false) {
            withContext(Dispatchers.Main) { NfcNotConnectedContinuation(result, call) }
            return
        }
        val response = reader.C_BCATopUp2(responseData)
        if (response != null) {
            withContext(Dispatchers.Main) { SuccessContinuation(result, response) }
        } else {
            withContext(Dispatchers.Main) { ResponseNullContinuation(result, call) }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { ErrorContinuation(result, call, e) }
    }
}
