package unnamed

/**
 * The container's texts in the host's language ([setLocale], an ISO code); a language without the
 * text gets the English one.
 */
object LocalizedStrings {
    private var locale = "en"

    fun setLocale(locale: String) {
        this.locale = locale
    }

    fun getString(key: String): String =
        MiniAppErrorStrings.strings[key]?.let { it[locale] ?: it["en"] } ?: ""
}
