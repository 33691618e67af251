package unnamed

class TermsAction(private val callback: TermsLinkHandler, private val key: String?, private val url: String?) : () -> Unit {
    // A missing or blank URL falls back to the default terms link.
    override fun invoke() {
        // Both null and blank URLs take the default link with the shared suffix.
        callback.invoke(key, url.takeUnless { it.isNullOrBlank() }
            ?: ("https://wallet.example/terms-and-condition/wallet" + UrlSuffix.get()))
    }
}
