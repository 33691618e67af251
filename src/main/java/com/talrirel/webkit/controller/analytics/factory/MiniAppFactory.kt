/*
 * Builds the MiniApps record from the mini_app_version and mini_app_id keys, found anywhere in the
 * event map through findValueForKey.
 */
package com.talrirel.webkit.controller.analytics.factory

object MiniAppFactory {

    fun create(map: Map<String, Any>): com.dortelix.clickstream.products.common.MiniApps {
        val builder = com.dortelix.clickstream.products.common.MiniApps.newBuilder()
        // A non-String value is ignored and leaves the builder default.
        map.findValueForKey("mini_app_version")?.let { value ->
            (value as? String)?.let { builder.miniAppVersion = it }
        }
        map.findValueForKey("mini_app_id")?.let { value ->
            (value as? String)?.let { builder.miniAppId = it }
        }
        return builder.build()
    }
}
