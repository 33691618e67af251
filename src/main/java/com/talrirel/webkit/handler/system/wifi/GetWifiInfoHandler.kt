/*
 * Builds the GP_SYSTEM get-wifi-info response from two fetchers, one for the BSSID and one for the
 * SSID, and hands each the application context. The call takes no parameters. A field is set only
 * when its fetcher returns a non-null value, so a value that can't be read leaves that field unset
 * and the call still succeeds.
 */
package com.talrirel.webkit.handler.system.wifi

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPSystemMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpsystem.GetWifiInfoResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.system.WifiBssidFetcher
import com.talrirel.webkit.handler.system.WifiSsidFetcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetWifiInfoHandler : GoPayWebkitHandler<Unit, GetWifiInfoResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP_SYSTEM
    override fun methodName(): String = GPSystemMethod.GET_WIFI_INFO.toValue()

    override fun decodeRequest(request: NativeRequest) {}

    override suspend fun handle(activity: Activity, unit: Unit): GetWifiInfoResponse {
        val builder = GetWifiInfoResponse.newBuilder()
        val context = activity.applicationContext
        // Both values are read on the IO dispatcher, off the calling coroutine's context
        withContext(Dispatchers.IO) { WifiBssidFetcher(context).fetch() }?.let { wifiBssid ->
            builder.setWifiBssid(wifiBssid)
        }
        // The SSID read starts only after the BSSID read has finished, so the two reads run one
        // after the other and never in parallel.
        withContext(Dispatchers.IO) { WifiSsidFetcher(context).fetch() }?.let { wifiSsid ->
            builder.setWifiSsid(wifiSsid) }
        return builder.build()
    }
}
