/*
 * On invoke, passes the terms label and terms address, with the UrlParams suffix, to the link
 * opener.
 */
package unnamed

class TermsLinkAction(
    private val opener: LinkOpener,
    private val legalTexts: LegalTexts
) : () -> Unit {
    override fun invoke() {
        opener(
            "${legalTexts.terms.label}",
            "https://wallet.example/terms-and-condition/wallet${UrlParams.suffix()}"
        )
    }
}
