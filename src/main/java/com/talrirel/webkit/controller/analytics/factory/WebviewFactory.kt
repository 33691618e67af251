/*
 * Builds a Webview message that holds only the map's url entry, left unset when that entry is not
 * a String.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.dortelix.clickstream.products.common.Webview

object WebviewFactory {

    fun create(request: Map<String, Any>): Webview =
        Webview.newBuilder().apply {
            (request.findValueForKey("url") as? String)?.run {
                setUrl(this)
            }
        }.build()
}
