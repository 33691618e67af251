package unnamed

import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.TimeZone

import okhttp3.ResponseBody

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Reads the current environment and compares it with STAGING; nothing further is done.
 */
fun clearStatus() {
    try {
        val env = AppContainer.instance.provider.get() as EnvironmentConfig
        if (env.environment.name == EnvironmentName.STAGING) {
        }
    } catch (e: Exception) {
    }
}

/**
 * Same environment check as [clearStatus]; nothing further is done.
 */
fun resetFlags() {
    try {
        val env = AppContainer.instance.provider.get() as EnvironmentConfig
        if (env.environment.name == EnvironmentName.STAGING) {
        }
    } catch (e: Exception) {
    }
}

/**
 * Idempotent: "a" becomes "a/", while "a/" is returned unchanged.
 */
fun String.ensureTrailingSlash(): String =
    if (!this.endsWith("/")) "$this/" else this


fun String.splitScheme(): Pair<String, String>? {
    val parts = this.split("://")
    return if (parts.size == 2 && parts[0].isNotBlank() && parts[1].isNotBlank()) {
        Pair(parts[0], parts[1])
    } else null
}


/**
 * The result includes the leading "?", so it fits only a URL that has no query yet. The when is
 * exhaustive over Language, so a new language must be added here.
 */
fun languageQuery(): String {
    return when (AppLanguage.instance.current) {
        Language.ENGLISH -> "?lang=en"
        Language.INDONESIAN -> "?lang=id"
    }
}


fun ResponseBody?.parseErrorXml(): String {
    if (this == null) {
        return "Null Response"
    }
    // Any failure, including reading the body, becomes a message string instead of propagating.
    // string() consumes the body, so it cannot be read again afterwards.
    return try {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader(this.string()))

        var eventType = parser.eventType
        var code = "Unknown Error"
        var details = "No Details"

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    val tagName = parser.name
                    if (tagName == "Code") {
                        // nextText() moves the parser to the matching END_TAG, so the following
                        // next() continues after it. A later Code or Details tag overwrites an
                        // earlier value.
                        code = parser.nextText()
                    } else if (tagName == "Details") {
                        details = parser.nextText()
                    }
                }
            }
            eventType = parser.next()
        }
        "$code, $details"
    } catch (e: Throwable) {
        "Error parsing XML: ${e.message}"
    }
}


/**
 * Convert date from one format (with locale) to another.
 * Assumes input is in UTC and converts it to Asia/Jakarta time.
 * Returns empty string if parsing fails.
 */
fun convertDate(
    dateStr: String?,
    inputFormat: String,
    outputFormat: String
): String {
    // Null or blank input returns "" without calling clearStatus.
    if (dateStr.isNullOrBlank()) return ""
    return try {
        val appLanguage = AppLanguage.instance
        // The app language's locale drives month and day names in both patterns.
        val inputDateFormat = SimpleDateFormat(inputFormat, appLanguage.current.toLocale()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val outputDateFormat = SimpleDateFormat(outputFormat, appLanguage.current.toLocale()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        }
        // A null parse result also maps to "".
        val parsedDate = inputDateFormat.parse(dateStr) ?: return ""
        outputDateFormat.format(parsedDate)
    } catch (_: Exception) {
        clearStatus()
        ""
    }
}
