package unnamed

import kyc.Dependencies

/**
 * Action that refreshes the content of the KYC view model
 */
class ConfigureAvailableAction(
    private val dependencies: Dependencies,
) : () -> Unit {
    /**
     * The cast throws if the held view model is not a KycViewModel.
     */
    override fun invoke() {
        (dependencies.kycViewModel.value as KycViewModel).refreshContent()
    }
}
