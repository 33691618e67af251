/*
 * Turns one event map into a Page or Component clickstream proto. Each sub-factory searches the
 * same map separately through findValueForKey, so one key can feed several records; FeatureId, for
 * example, feeds both feature and referrer. The two builders share most parts: Page adds
 * pageDetail, and Component adds payment and componentDetail.
 */
package com.talrirel.webkit.controller.analytics.factory

import android.content.Context
import android.content.pm.PackageManager
import com.talrirel.webkit.controller.WebkitConfiguration
import com.talrirel.webkit.definitions.gpauth.UserProfile
import com.dortelix.clickstream.products.events.ui.Component
import com.dortelix.clickstream.products.events.ui.Page

private const val MILLI_TO_SECONDS = 1000
private const val MILLI_TO_NANO = 1000000

@Throws(PackageManager.NameNotFoundException::class)
fun Map<String, Any>.getPageProto(eventName: String, userProfile: UserProfile?, configuration: WebkitConfiguration, context: Context): Page {
    val builder = Page.newBuilder()
    builder.eventName = eventName
    builder.error = ErrorFactory.create(this)
    builder.referrer = ReferrerFactory.create(this)
    builder.webkitHandler = WebkitHandlerFactory.create(this)
    // The timestamp is taken at build time and is not read from the map.
    builder.eventTimestamp = EventTimestampFactory.create()
    // An unknown product name makes this whole build throw, so no Page is returned.
    builder.product = ProductFactory.create(this)
    builder.meta = EventMetaFactory.create(this, userProfile, configuration, context)
    builder.performance = PerformanceFactory.create(this)
    builder.request = RequestFactory.create(this)
    builder.webview = WebviewFactory.create(this)
    builder.feature = FeatureFactory.create(this)
    builder.miniApp = MiniAppFactory.create(this)
    builder.pageDetail = PageDetailFactory.create(this)
    return builder.build()
}

@Throws(PackageManager.NameNotFoundException::class)
fun Map<String, Any>.getComponentProto(eventName: String, userProfile: UserProfile?, configuration: WebkitConfiguration, context: Context): Component {
    val builder = Component.newBuilder()
    builder.eventName = eventName
    builder.error = ErrorFactory.create(this)
    builder.referrer = ReferrerFactory.create(this)
    builder.payment = PaymentFactory.create(this)
    builder.webkitHandler = WebkitHandlerFactory.create(this)
    builder.eventTimestamp = EventTimestampFactory.create()
    builder.product = ProductFactory.create(this)
    builder.meta = EventMetaFactory.create(this, userProfile, configuration, context)
    builder.performance = PerformanceFactory.create(this)
    builder.request = RequestFactory.create(this)
    builder.webview = WebviewFactory.create(this)
    builder.feature = FeatureFactory.create(this)
    builder.miniApp = MiniAppFactory.create(this)
    builder.componentDetail = ComponentDetailFactory.create(this)
    return builder.build()
}

/**
 * Searches depth-first. A top-level key wins; otherwise nested maps are tried in the map's
 * iteration order and the first non-null hit is returned. For {"a": {"page_id": "p1"}} and key
 * page_id the result is "p1", and with no match anywhere the result is null.
 */
fun Map<String, Any>.findValueForKey(key: String): Any? {
    if (this.containsKey(key)) return this[key]

    for ((_, value) in this) {
        if (value is Map<*, *>) {
            (value as? Map<String, Any>)?.let { it.findValueForKey(key) }?.let { return it }
        }
    }
    return null
}
