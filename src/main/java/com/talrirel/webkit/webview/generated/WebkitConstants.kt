/*
 * Exposes one compile-time string constant that Kotlin inlines wherever it is referenced.
 */
package com.talrirel.webkit.webview.generated

object WebkitConstants {
    // Controller version.
    const val CONTROLLER_VERSION: String = "0.5.4"
}
