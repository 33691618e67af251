/*
 * Answers two Flutter channel requests, a balance check with card number and a last top-up read,
 * by calling the reader. Each method first confirms a connected IsoDep, then replies exactly once
 * with a success value or an error coded with the method name. Reader exceptions become error
 * replies.
 */
package unnamed

import android.nfc.TagLostException
import com.tagihan.unified_emoney.card_bca_flazz.TagihanBcaFlazzLibrary
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bridges Flutter method calls to the card reader; every reply to the Dart side is sent on
 * Dispatchers.Main, whatever context the calling coroutine runs in.
 */
class NfcCardHandler(private val reader: TagihanBcaFlazzLibrary) {
    /**
     * If C_BCAIsMyCard returns null, the card number is sent as an empty string and the balance is
     * still read.
     */
    internal suspend fun checkBalance(result: MethodChannel.Result, call: MethodCall) {
        try {
            // Connected means an IsoDep is present and not reported as disconnected
            if (reader.isoDep != null && reader.isoDep?.isConnected != false) {
                val response = reader.C_BCAIsMyCard()
                val responseDataOne = response ?: ""
                // The connection is checked again because the card can leave the field after the
                // first exchange.
                if (reader.isoDep != null && reader.isoDep?.isConnected != false) {
                    val responseDataAmount = reader.C_BCACheckBalanceDirect()
                    withContext(Dispatchers.Main) {
                        result.success(hashMapOf("cardNumber" to responseDataOne, "balance" to responseDataAmount))
                    }
                } else {
                    withContext(Dispatchers.Main) { result.error(call.method, "NFC is not connected", null) }
                }
            } else {
                withContext(Dispatchers.Main) { result.error(call.method, "NFC is not connected", null) }
            }
        } catch (e: TagLostException) {
            withContext(Dispatchers.Main) { result.error(call.method, "NFC tag was lost", null) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { result.error(call.method, e.message ?: "Unknown error", null) }
        }
    }
    internal suspend fun readLastTopUp(result: MethodChannel.Result, call: MethodCall) {
        try {
            if (reader.isoDep != null && reader.isoDep?.isConnected != false) {
                val response = reader.C_BCALastTopUp()
                // A null result is reported as an error, not passed to success.
                if (response != null) {
                    withContext(Dispatchers.Main) { result.success(response) }
                } else {
                    withContext(Dispatchers.Main) { result.error(call.method, "Response data is null", null) }
                }
            } else {
                withContext(Dispatchers.Main) { result.error(call.method, "NFC is not connected", null) }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { result.error(call.method, e.message ?: "Unknown error", null) }
        }
    }
}
