/*
 * Builds the EventMeta for an event, which holds its GUID and its device, app and customer
 * records. DeviceInfo and AppInfo are built once from the first call's context and configuration,
 * kept in this object's fields and reused by every later call.
 */
package com.talrirel.webkit.controller.analytics.factory

import android.content.Context
import android.content.pm.PackageManager
import com.talrirel.webkit.controller.WebkitConfiguration
import com.talrirel.webkit.controller.analytics.meta.AppInfo
import com.talrirel.webkit.controller.analytics.meta.AppInfoImpl
import com.talrirel.webkit.controller.analytics.meta.DeviceInfo
import com.talrirel.webkit.controller.analytics.meta.DeviceInfoImpl
import com.talrirel.webkit.definitions.gpauth.UserProfile
import com.dortelix.clickstream.meta.EventMeta
import java.util.UUID

object EventMetaFactory {

    private var deviceInfo: DeviceInfo? = null
    private var appInfo: AppInfo? = null

    @Throws(PackageManager.NameNotFoundException::class)
    fun create(map: Map<String, Any>, userProfile: UserProfile?, configuration: WebkitConfiguration, context: Context): EventMeta {

        // Later calls skip these blocks, so a changed locale or configuration does not reach the
        // cached device or app info.
        if (deviceInfo == null) {
            deviceInfo = DeviceInfoImpl(
                context = context,
                appLocale = configuration.enterpriseLocale.locale
            )
        }

        if (appInfo == null) {
            appInfo = AppInfoImpl(context, configuration)
        }

        val hostMetaData = configuration.hostMetaData

        val builder = EventMeta.newBuilder()
        // The fallback runs when eventGuid is absent or not a String, because the inner let then
        // returns null.
        map.findValueForKey("eventGuid")?.let { (it as? String)?.let { builder.eventGuid = it } } ?: run {
            builder.eventGuid = UUID.randomUUID().toString()
        }

        // The !! relies on the two null checks above having filled both fields.
        builder.device = DeviceFactory.create(deviceInfo!!)
        builder.app = AppFactory.create(deviceInfo!!, appInfo!!)

        builder.customer = CustomerFactory.create(userProfile, hostMetaData?.userIdentifier)

        return builder.build()
    }
}
