/*
 * Fetches a consent from the repository's API provider using the intent token and the partner and
 * consent type held in saved state.
 */
package unnamed

/** Pulls one type of consent from the API. */
internal class ConsentFetcher(
    private val vm: GoPayIdKycViewModel
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val repository = vm.repository.value
        // The token is null when intentModel is null.
        val token = vm.intentModel?.token
        val savedState = vm.savedState
        val partner = savedState.partner
        val consentType = savedState.consentType
        return (repository as KycRepositoryImpl).apiProvider.get().getConsentByType(
            token,
            partner,
            consentType,
        )
    }
}
