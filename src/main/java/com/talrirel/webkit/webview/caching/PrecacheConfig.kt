package com.talrirel.webkit.webview.caching

/**
 * Both flags default to off; precaching happens only when shouldPrecache is true.
 */
data class PrecacheConfig(
    val shouldPrecache: Boolean = false,
    val enablePrewarm: Boolean = false
)
