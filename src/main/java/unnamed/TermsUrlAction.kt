package unnamed

class TermsUrlAction(private val callback: PrivacyNoticeLinkHandler, private val key: String?, private val url: String?) : () -> Unit {
    // A missing or blank URL falls back to the default privacy notice link.
    override fun invoke() {
        // A blank string counts as missing, so the suffix is always appended to the default link
        // only.
        callback.invoke(key, url.takeUnless { it.isNullOrBlank() }
            ?: ("https://wallet.example/terms-and-condition/wallet-privacy-notice" + UrlSuffix.get()))
    }
}
