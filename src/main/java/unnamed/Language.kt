/*
 * Maps the two supported languages to locale tags and Locale objects, and picks one from the
 * device's default locale.
 */
package unnamed

import java.util.Locale

enum class Language {
    ENGLISH, INDONESIAN;

    /** en_ID / id_ID. */
    fun localeTag(): String = when (this) {
        ENGLISH -> "en_ID"
        INDONESIAN -> "id_ID"
    }

    fun locale(): Locale = when (this) {
        ENGLISH -> Locale("en", "ID")
        INDONESIAN -> Locale("id", "ID")
    }

    companion object {
        fun fromSystemLocale(): Language {
            // Any language other than "id" or "in", for example "fr", gives ENGLISH.
            val language = Locale.getDefault().language
            // "in" is the legacy code for Indonesian.
            return if (language == "id" || language == "in") INDONESIAN else ENGLISH
        }
    }
}
