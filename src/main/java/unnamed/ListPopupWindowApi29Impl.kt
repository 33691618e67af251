/*
 * Holds mutable language, app-name and settings-label state and resolves strings from a shared
 * translation table, substituting those values into placeholders; the getters resolve again on
 * every read, so a language change applies at once.
 */
package unnamed

object ListPopupWindowApi29Impl {

    var language: String =
        "en"

    var appName: String =
        "Zentra"

    var appSettings =
        LocalizedText(
            "Zentra app settings",
            "Zentra app settings"
        )

    val mandatory: String
        get() =
            localized("mandatory")

    val miniAppTitle: String
        get() =
            localized("mini_app_title_placeholder")

    fun localized(
        key: String
    ): String {

        // Falls back to the English entry, then to an empty string, when the key or the current
        // language is missing.
        val raw =
            ListPopupWindowPopupScrollListener.translations[key]

            ?.get(language)

            ?: ListPopupWindowPopupScrollListener.translations[key]
                ?.get("en")

            ?: ""

        return raw
            .replace(
                "<host_app_name>",
                appName
            )
            .replace(
                "<app_name_settings>",

                if (language == "id") appSettings.indonesian
                else appSettings.english
            )
    }

    val consentInfoMessage: String
        get() =
            localized("consent_info_message")
}
