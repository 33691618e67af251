/*
 * Outcome of an NFC transmission: an error with a code, a message and an optional details map, or
 * a success with a data map.
 */
package unnamed

sealed class NfcTransmitResult {

    data class NfcErrorTransmit(
        val code: String,
        val message: String,
        val details: Map<String, Any?>? = null
    ) : NfcTransmitResult() {
        override fun toString(): String {
            return "valueOf(valueOf=$code, ICustomTabsCallbackStub=$message, values=$details)"
        }
    }

    data class NfcSuccessTransmit(val data: Map<String, Any?>) : NfcTransmitResult()
}
