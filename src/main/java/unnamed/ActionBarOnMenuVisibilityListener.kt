/*
 * Answers one platform-channel method by running a set of device and app integrity checks off the
 * main thread and returning their results as a map. The navigation mode supplies both the
 * coroutine scope and the Activity the checks use. One map key is built at runtime by decode,
 * which reverses a pairwise grid substitution and then XORs each character with a constant.
 */
package unnamed

import android.graphics.Color
import android.graphics.ImageFormat
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Lookup table, seed and key used by decode()
private val cipherTable = charArrayOf()
private const val cipherSeed = '\u0eaa'
/**
 * The unsigned literal is reinterpreted as a signed Long with the same 64 bits; decode later
 * narrows it to 16 bits.
 */
private val cipherKey = 0x8c05a401694a0eaeUL.toLong()

class ActionBarOnMenuVisibilityListener(private val navigationMode: ActionBarNavigationMode) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only this method name is handled; every other name is reported as not implemented.
        if (call.method == "getMerchantInfo") {
            // Reading the lazy value creates the scope on first use, so the launch and the later
            // result calls run on the main dispatcher.
            navigationMode.viewModel.value.launch {
                try {
                    // The checks run on the IO dispatcher, and the result is delivered after
                    // control returns to the main thread.
                    val data = withContext(Dispatchers.IO) {
                        countMap(navigationMode)
                    }
                    result.success(data)
                } catch (e: Exception) {
                    result.error("ERROR", e.message, null)
                }
            }
        } else {
            result.notImplemented()
        }
    }

    private fun countMap(navigationMode: ActionBarNavigationMode): MutableMap<String, Any> {
        val instance = onSupportActionModeStarted(navigationMode.mActivity)

        val map = mutableMapOf<String, Any>()
        // The cast throws ClassCastException if the call returns anything other than a Boolean,
        // and onMethodCall turns that into an error result.
        map["ifHookAttached"] = onSupportActionModeStarted.onSupportActionModeStarted(
            arrayOf<Any?>(instance),
            -50909963,
            50909963,
            System.identityHashCode(instance)
        ) as Boolean
        map[decode(
            charArrayOf(),
            12 - ImageFormat.getBitsPerPixel(0),
            (Color.rgb(0, 0, 0) + 16777224).toByte()
        ).intern()] = instance.getWebMessageListener()
        map["isCertificateInvalid"] = instance.getLaunchLocation()
        map["isDexInvalid"] = onSupportActionModeStarted.displayStatusBadge()
        map["isDebugModeDetected"] = instance.runDetection()
        map["isRunningOnAnEmulator"] = instance.detectEmulator()
        return map
    }

    // Decodes a key stored as character pairs against the lookup table
    private fun decode(data: CharArray, length: Int, shift: Byte): String {
        // Each table entry is XORed with the key, then truncated to Int and then to Char, so only
        // the key's low 16 bits take effect.
        val table = CharArray(cipherTable.size) { (cipherTable[it].code.toLong() xor cipherKey).toInt().toChar() }
        // The grid width comes from the key XORed with the seed, cut down to one character's code.
        val size = (cipherKey xor cipherSeed.code.toLong()).toInt().toChar().code
        val out = CharArray(length)
        var end = length
        // With an odd length the last character has no partner, so it is only shifted back.
        if (length % 2 != 0) {
            end = length - 1
            out[end] = (data[end].code - shift).toChar()
        }
        if (end > 1) {
            var pos = 0
            while (pos < end) {
                val first = data[pos].code
                val second = data[pos + 1].code
                // A pair of identical codes cannot be placed by row and column, so both are only
                // shifted.
                if (first == second) {
                    out[pos] = (first - shift).toChar()
                    out[pos + 1] = (second - shift).toChar()
                } else {
                    var row1 = first / size
                    var col1 = first % size
                    var row2 = second / size
                    var col2 = second % size
                    // When both codes share a column, each moves up one row; adding size before
                    // the modulo wraps row 0 to the last row.
                    if (col1 == col2) {
                        row1 = (row1 + size - 1) % size
                        row2 = (row2 + size - 1) % size
                        out[pos] = table[row1 * size + col1]
                        out[pos + 1] = table[row2 * size + col2]
                    } else if (row1 == row2) {
                        col1 = (col1 + size - 1) % size
                        col2 = (col2 + size - 1) % size
                        out[pos] = table[row1 * size + col1]
                        out[pos + 1] = table[row2 * size + col2]
                    } else {
                        out[pos] = table[row1 * size + col2]
                        out[pos + 1] = table[row2 * size + col1]
                    }
                }
                pos += 2
            }
        }
        // This XOR is applied to every position, including the shifted odd tail and identical
        // pairs.
        for (i in 0 until length) {
            out[i] = (out[i].code xor 0x359a).toChar()
        }
        return String(out)
    }
}
