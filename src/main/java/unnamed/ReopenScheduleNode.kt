package unnamed

import kyc.Dependencies

/**
 * Action that requests the KYC status from the view model
 */
class ReopenScheduleNode(
    private val dependencies: Dependencies,
) : () -> Unit {
    /**
     * The fallback menu is cast to KycStatusViewModel, throwing otherwise.
     */
    override fun invoke() {
        (dependencies.fallbackMenu.value as KycStatusViewModel).requestStatus(
            KycRequestType.KYC_STATUS,
            KycStatusDoneListener(dependencies),
        )
    }
}
