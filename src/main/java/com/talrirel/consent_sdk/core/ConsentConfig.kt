package com.talrirel.consent_sdk.core

/**
 * What the host tells the SDK about the mini app (its id or title, icon, locale) and about itself
 * (its name and the label of its settings screen).
 */
data class ConsentConfig(
    val appId: String,
    val appIcon: String,
    val locale: String,
    val appName: String,
    val appSettings: AppSettingsLabel
)

/** The host's settings label in English (title) and Indonesian (subtitle). */
data class AppSettingsLabel(val title: String, val subtitle: String)

typealias ConsentSettings = AppSettingsLabel

/** Process-wide values that the consent screens read. */
object SdkData {
    var appId: String = ""
    var appName: String = "GoPay"
    var settings: ConsentSettings = ConsentSettings("GoPay app settings", "GoPay app settings")
}

/** Holds the application context for the SDK. */
object ContextHolder {
    var context: android.content.Context? = null
        private set

    fun initialize(context: android.content.Context) {
        this.context = context.applicationContext
    }
}
