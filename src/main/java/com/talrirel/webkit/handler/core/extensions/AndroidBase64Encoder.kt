/*
 * Adapts Android's Base64 to Base64Encoder, encoding on one line without breaks.
 */
package com.talrirel.webkit.handler.core.extensions

import android.util.Base64

object AndroidBase64Encoder : Base64Encoder {
    override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    override fun decode(input: String): ByteArray = Base64.decode(input, Base64.DEFAULT)
}
