/*
 * Reads the current Wi-Fi network's SSID from WifiManager, strips its surrounding quotes and
 * passes it through AsciiFilter. Any exception yields "UNKNOWN".
 */
package com.talrirel.webkit.handler.system

import android.content.Context
import android.net.wifi.WifiManager

internal class WifiSsidFetcher(private val context: Context) {
    @Suppress("DEPRECATION")
    fun fetch(): String? {
        return try {
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            // When Wi-Fi is off, the result is whatever AsciiFilter returns for null.
            if (!wifiManager.isWifiEnabled) {
                AsciiFilter.filterPrintableAscii(null)
            } else {
                val rawSsid = wifiManager.connectionInfo?.ssid
                // Android reports an unavailable SSID as "<unknown ssid>", so that value is
                // treated like null.
                if (rawSsid == null || rawSsid == "<unknown ssid>") {
                    null
                } else {
                    // Android wraps UTF-8 names in double quotes, so "\"Home\"" becomes Home.
                    val ssid = rawSsid.removePrefix("\"").removeSuffix("\"")
                    AsciiFilter.filterPrintableAscii(ssid)
                }
            }
        } catch (e: Exception) {
            "UNKNOWN"
        }
    }
}
