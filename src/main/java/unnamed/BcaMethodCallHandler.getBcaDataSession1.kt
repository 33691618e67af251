/*
 * Handles a Flutter method call that reads four string arguments, checks the NFC connection,
 * applies the SDK configuration through reader and replies with session 1 data. Replies to result
 * are always made on Dispatchers.Main, while the reader calls run on the caller's dispatcher.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Method to get bca data session 1
 */
internal suspend fun throwDndException.getBcaDataSession1(
    call: MethodCall,
    result: MethodChannel.Result) {
    // If the arguments are not a map, args is null and all four lookups yield null.
    val args = call.arguments as? Map<*, *>
    val atd = args?.get(BcaChannelKey.argumentAtd.key) as? String
    val trxId = args?.get(BcaChannelKey.argumentTransactionId.key) as? String
    val currentDateTime = args?.get(BcaChannelKey.argumentCurrentDateTime.key) as? String
    val bcaSdkConfig = args?.get(BcaChannelKey.argumentBcaSdkConfig.key) as? String

    // A value that is absent or is not a String counts as missing.
    if (atd == null || trxId == null || currentDateTime == null || bcaSdkConfig == null) {
        withContext(Dispatchers.Main) { nullDataReplyContinuation(result, call) }
        return
    }

    try {
        // check NFC connection
        if (reader.isoDep == null || reader.isoDep?.isConnected == false) {
            withContext(Dispatchers.Main) { notConnectedReplyContinuation(result, call) }
            return
        }

        // The connection is checked again after this call, so losing it during configuration ends
        // in the not-connected error.
        reader.C_BCASetConfig(bcaSdkConfig)

        // check NFC connection
        if (reader.isoDep == null || reader.isoDep?.isConnected == false) {
            withContext(Dispatchers.Main) { notConnectedReplyContinuation(result, call) }
            return
        }

        // get bca data session 1
        val dataSession = reader.C_BCADataSession1(trxId, atd, currentDateTime)
        withContext(Dispatchers.Main) { result.success(dataSession) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { errorReplyContinuation(result, call, e) }
    }
}

/**
 * Helper function to error of missing arguments
 */
private fun nullDataReplyContinuation(result: MethodChannel.Result, call: MethodCall) {
    result.error(call.method, "Missing arguments", null)
}
