package unnamed

import android.util.Base64

import java.nio.charset.StandardCharsets

object setEnterTransition {

    /**
     * Decodes a Base64 string and returns the bytes after the first 16 as UTF-8 text.
     *
     * @param input The Base64 encoded string.
     * @return The text that follows the 16-byte prefix.
     * @throws Exception if the input is not valid Base64 or is shorter than 16 bytes.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun asInterface(input: String): String {
        // The first 16 decoded bytes are a fixed-size prefix; input decoding to fewer than 16
        // bytes makes copyOfRange throw.
        val decoded = Base64.decode(input, Base64.DEFAULT)

        return String(decoded.copyOfRange(16, decoded.size), StandardCharsets.UTF_8)
    }
}
