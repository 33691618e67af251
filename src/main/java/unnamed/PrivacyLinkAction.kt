/*
 * On invoke, passes the privacy label and the privacy notice address, with the UrlParams suffix
 * appended, to the opener.
 */
package unnamed

class PrivacyLinkAction(
    private val opener: UrlOpener,
    private val legalTexts: LegalTexts
) : () -> Unit {
    override fun invoke() {
        opener(
            "${legalTexts.privacy.label}",
            "https://wallet.example/terms-and-condition/wallet-privacy-notice${UrlParams.suffix()}"
        )
    }
}
