/*
 * Collects a one-shot snapshot of device facts into a GetSystemInfoResponse: model, screen
 * metrics, locale, battery, free storage, ANDROID_ID and an emulator guess made from build
 * strings. warmUpCache stores that snapshot in SystemInfoCache so a later page call can read it
 * without collecting it again.
 */
package com.talrirel.webkit.handler.system

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import com.talrirel.webkit.definitions.gpsystem.GetSystemInfoResponse
import java.util.Locale

/** Reads the device facts that getSystemInfo reports to the page. */
internal object DeviceInfoUtils {

    @SuppressLint("HardwareIds")
    fun getDeviceInfo(context: Context): GetSystemInfoResponse {
        val metrics = context.resources.displayMetrics
        // A missing BatteryManager gives a battery level of 0 below.
        val battery = context.getSystemService(BatteryManager::class.java)
        // Free space is measured on the data partition and sent as a decimal string of bytes.
        val stat = StatFs(Environment.getDataDirectory().path)
        return GetSystemInfoResponse.newBuilder()
            .setModel(Build.MODEL ?: "")
            .setBrand(Build.BRAND ?: "")
            .setPlatform("android")
            .setSystem(Build.VERSION.SDK_INT)
            .setScreenWidth(metrics.widthPixels)
            .setScreenHeight(metrics.heightPixels)
            .setDensity(metrics.density.toDouble())
            .setDpi(metrics.densityDpi)
            .setLanguage(Locale.getDefault().toLanguageTag())
            .setCurrentBattery(battery?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0)
            .setStorage(stat.availableBytes.toString())
            .setUuid(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            .setIsEmulator(Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk"))
            .build()
    }

    /** Fills the cache ahead of the first page call. */
    fun warmUpCache(context: Context) {
        // Only an empty cache is filled, so the first snapshot stays until something else replaces
        // it.
        if (SystemInfoCache.cachedSystemInfo == null) {
            SystemInfoCache.cachedSystemInfo = getDeviceInfo(context)
        }
    }
}
