/*
 * Two-way Base64 contract; Base64Utils.encoder holds the implementation in use.
 */
package com.talrirel.webkit.handler.core.extensions

interface Base64Encoder {
    fun encode(bytes: ByteArray): String
    fun decode(input: String): ByteArray
}
