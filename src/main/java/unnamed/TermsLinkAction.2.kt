/*
 * Opens the wallet terms page. It passes the product code as a string, together with a terms
 * address whose ending comes from the current URL suffix.
 */
package unnamed

class TermsLinkAction(
    private val model: LinkOpener,
    private val susuc: TermsConfig
) : () -> Unit {

    override fun invoke() {
        val versionCode = susuc.product.code.toString()
        val termsUrl =
            "https://wallet.example/terms-and-condition/wallet${UrlSuffix.current()}"
        model.invoke(versionCode, termsUrl)
    }
}
