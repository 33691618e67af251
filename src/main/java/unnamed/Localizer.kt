package unnamed

object Localizer {
    private var language: String = "en"

    @JvmStatic
    fun setLanguage(value: String) {
        language = value
    }

    // Falls back to the English text, then to an empty string.
    @JvmStatic
    fun translate(key: String): String {
        // A missing key or missing language both fall through to the English lookup.
        return StringTable.entries()[key]?.get(language)
            ?: StringTable.entries()[key]?.get("en")
            ?: ""
    }
}
