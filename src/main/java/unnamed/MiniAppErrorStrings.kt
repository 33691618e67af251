/*
 * Holds the mini app's user-facing error, launch-failure and offline texts, keyed first by string
 * id and then by language code, with "en" and "id" entries for every id.
 */
package unnamed

/**
 * A lookup is two Map.get calls, so an unknown id or a language other than "en" or "id" yields
 * null and a caller needs its own fallback; "retry_label" keeps the same text in both languages.
 */
object MiniAppErrorStrings {

    /**
     * All localized strings; each value is a map language->text.
     */
    @JvmStatic
    val strings: Map<String, Map<String, String>> = mapOf(
        "error_title" to mapOf(
            "en" to "There’s a technical issue",
            "id" to "Ada kendala teknis"
        ),
        "error_description" to mapOf(
            "en" to "We’re already looking into it. Please try again in a moment.",
            "id" to "Kami sedang menanganinya. Silakan coba lagi sebentar lagi."
        ),
        "primary_button" to mapOf(
            "en" to "OK",
            "id" to "Oke"
        ),
        "launch_failed_message" to mapOf(
            "en" to "Unable to open the mini app. Please try again shortly.",
            "id" to "Tidak dapat membuka mini app. Silakan coba lagi beberapa saat."
        ),

        // Connectivity error
        "offline_title" to mapOf(
            "en" to "You seem to be offline",
            "id" to "Yah, internetmu kurang stabil"
        ),
        "offline_description" to mapOf(
            "en" to "Check your internet connection on Settings or try to refresh the page.",
            "id" to "Cek koneksi internet kamu via Pengaturan atau coba refresh, ya."
        ),
        "retry_label" to mapOf(
            "en" to "Refresh",
            "id" to "Refresh"
        ),
        "settings_label" to mapOf(
            "en" to "Go to Settings",
            "id" to "Ke Pengaturan"
        )
    )
}
