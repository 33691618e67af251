package unnamed

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The one NFC reader-mode session of the app: the tag last found in reader mode and its IsoDep
 * link, shared by the tagihan receiver plug-in and the card reader. Reader-mode changes run on its
 * own executor.
 */
class NfcSession private constructor() {
    @Volatile
    var tag: Tag? = null

    @Volatile
    var isoDep: IsoDep? = null

    val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "nfc-session").apply { isDaemon = true } }

    /** Closes the card link; the next tag found in reader mode opens a new one. */
    fun stop() {
        val link = isoDep
        isoDep = null
        link?.close()
    }

    companion object {
        private val session by lazy { NfcSession() }

        @JvmStatic
        fun createSession(): NfcSession = session

        /** Two hex digits per byte; a trailing odd digit is dropped. */
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray =
            ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }

        /**
         * Arms reader mode for ISO-DEP cards on the activity; each card found becomes the session's
         * tag and connected link, and is reported to the callback with its UID.
         */
        @JvmStatic
        fun enableReaderMode(activity: Activity?, session: NfcSession, callback: (Map<String, Any?>) -> Unit) {
            if (activity == null) return
            val adapter = NfcAdapter.getDefaultAdapter(activity) ?: return
            if (!adapter.isEnabled) return
            adapter.enableReaderMode(activity, { tag ->
                session.stop()
                session.tag = tag
                val link = IsoDep.get(tag)
                if (link != null) {
                    try {
                        link.connect()
                        session.isoDep = link
                    } catch (_: Exception) {
                    }
                }
                callback(mapOf("tag" to "DISCOVERED", "uuid" to bytesToHex(tag.id)))
            }, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
        }

        @JvmStatic
        fun disableReaderMode(activity: Activity?) {
            if (activity == null) return
            NfcAdapter.getDefaultAdapter(activity)?.disableReaderMode(activity)
        }
    }
}
