/*
 * Handles a top-up request from a Flutter method call. It reads six arguments from the call's map,
 * checks that the card link is open, then runs the top-up through the library. Each path sends one
 * reply and then stops.
 */
package unnamed

import com.tagihan.unified_emoney.card_bca_flazz.TagihanBcaFlazzLibrary
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Every reply goes back to Flutter on the main dispatcher.
suspend fun topUpCall(
    call: MethodCall,
    result: MethodChannel.Result,
    mService: TagihanBcaFlazzLibrary,
) {
    // If the arguments are absent or not a map, this gives null and the call ends with an
    // arguments error.
    val arguments = call.arguments as? Map<String, Any?>
    if (arguments == null) {
        withContext(Dispatchers.Main) { ArgumentsNullContinuation(result, call) }
        return
    }

    val transactionId = arguments[BcaChannelKey.argumentTransactionId.key] as? String
    val atd = arguments[BcaChannelKey.argumentAtd.key] as? String
    val accessCardNumber = arguments[BcaChannelKey.argumentAccessCardNumber.key] as? String
    val accessCode = arguments[BcaChannelKey.argumentAccessCode.key] as? String
    val currentDateTime = arguments[BcaChannelKey.argumentCurrentDateTime.key] as? String
    // Only an Int passes this check, so an amount sent as a Long or another number type counts as
    // missing.
    val amount = arguments[BcaChannelKey.argumentAmount.key] as? Int

    if (transactionId == null || atd == null || accessCardNumber == null || accessCode == null || currentDateTime == null || amount == null) {
        withContext(Dispatchers.Main) { RequestNullContinuation(result, call) }
        return
    }

    try {
        // A null or disconnected isoDep counts as no connection, so the library is never called
        // without a link.
        val isNotConnected = mService.isoDep == null || mService.isoDep?.isConnected == false
        if (isNotConnected) {
            withContext(Dispatchers.Main) { NfcNotConnectedContinuation(result, call) }
            return
        }

        val response = mService.C_BCATopUp1(transactionId, atd, accessCardNumber, accessCode, currentDateTime, amount)

        if(response != null)
            withContext(Dispatchers.Main) { SuccessContinuation(result, response) }
        else
            withContext(Dispatchers.Main) { ResponseNullContinuation(result, call) }
    } catch (e: Exception) {
        // Only failures inside the try block become error replies, including those from the
        // connection check and the library call. Argument parsing happens before it and is not
        // covered.
        withContext(Dispatchers.Main) { ErrorContinuation(result, call, e) }
    }
}
