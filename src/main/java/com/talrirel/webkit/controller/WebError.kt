package com.talrirel.webkit.controller

/**
 * Error categories and fallbacks that the web page analytics events report; each reports its name.
 */
internal enum class WebError {
    HTTP_ERROR, SSL_ERROR, OTHER, UNKNOWN_ERROR, UNKNOWN;

    val message: String get() = name
}
