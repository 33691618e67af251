/*
 * Process-wide Base64Encoder holder; assigning encoder changes it for every later reader.
 */
package com.talrirel.webkit.handler.core.extensions

object Base64Utils {
    var encoder: Base64Encoder = AndroidBase64Encoder
}
