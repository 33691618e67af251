package com.talrirel.webkit.handler.system

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Reads the BSSID of the connected Wi-Fi (the work of WifiBssidLambda, as a plain call like
 * WifiSsidFetcher): null when unavailable, "UNKNOWN" when the lookup fails.
 */
internal class WifiBssidFetcher(private val context: Context) {
    @Suppress("DEPRECATION")
    fun fetch(): String? {
        return try {
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (!wifiManager.isWifiEnabled) {
                AsciiFilter.filterPrintableAscii(null)
            } else {
                val bssid = wifiManager.connectionInfo?.bssid
                // 02:00:00:00:00:00 is the placeholder reported when the real BSSID is not available.
                if (bssid == null || bssid.startsWith("02:00:00:00:00:00")) null
                else AsciiFilter.filterPrintableAscii(bssid.removePrefix("\"").removeSuffix("\""))
            }
        } catch (e: Exception) {
            "UNKNOWN"
        }
    }
}
