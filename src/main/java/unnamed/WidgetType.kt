package unnamed

/**
 * The home-screen widgets and pinned shortcuts of the app; the name is stored with the censor flag
 * and the install lists, and is the id of a pinned shortcut.
 */
enum class WidgetType {
    MEDIUM,
    QRIS,
    TOPUP,
    TRANSFER,
    RUBYZONE,
    SHORTCUT_QRIS,
    SHORTCUT_TRANSFER,
    SHORTCUT_SPLIT_BILL;

    companion object {
        /** The type of that name, or null for a name that is none. */
        @JvmStatic
        fun fromName(name: String): WidgetType? = entries.firstOrNull { it.name == name }
    }
}
