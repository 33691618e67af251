package unnamed

/** Opens a URL inside the app. */
interface UrlNavigator {
    fun openUrl(url: String)
}
