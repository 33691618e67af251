/*
 * Stores five collaborators passed to its constructor, one per field, for the
 * getRecommended10BitDynamicRange type it implements. The class shown declares no methods of its
 * own.
 */
package unnamed;

public final class lambdasetExposureCompensationIndex0 implements getRecommended10BitDynamicRange {
    private getFingerprintManager systemHealthProvider;
    private CustomTabsCallbackActivityLayoutState navigationInteractor;
    private MeteringRepeatingSessionMeteringRepeatingConfig observePermanentFailureUseCase;
    private showPromptForAuthentication updateLoanUseCase;
    private authenticateWithFingerprint vendorTypeProvider;

    /**
     * Argument order differs from field order: the fourth argument goes to vendorTypeProvider and
     * the fifth to observePermanentFailureUseCase, so callers must follow this constructor's
     * order.
     */
    public lambdasetExposureCompensationIndex0(getFingerprintManager getfingerprintmanager, CustomTabsCallbackActivityLayoutState customTabsCallbackActivityLayoutState, showPromptForAuthentication showprompt, authenticateWithFingerprint authenticatewithfingerprint, MeteringRepeatingSessionMeteringRepeatingConfig meteringRepeatingSessionMeteringRepeatingConfig) {
        this.systemHealthProvider = getfingerprintmanager;
        this.navigationInteractor = customTabsCallbackActivityLayoutState;
        this.updateLoanUseCase = showprompt;
        this.vendorTypeProvider = authenticatewithfingerprint;
        this.observePermanentFailureUseCase = meteringRepeatingSessionMeteringRepeatingConfig;
    }
}
