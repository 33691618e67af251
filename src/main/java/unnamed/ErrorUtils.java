/*
 * Supplier that on each get builds a new buildOpenInBrowserAction from a Context and an
 * authenticateWithBiometricPrompt taken from its two suppliers, and returns it as
 * buildFallbackMenuItemList.
 */
package unnamed;

import android.content.Context;

public final class ErrorUtils implements getCorrectedFpsRange {
    private getCorrectedFpsRange contextSupplier;
    private getCorrectedFpsRange promptSupplier;

    public ErrorUtils(getCorrectedFpsRange contextSupplier, getCorrectedFpsRange promptSupplier) {
        this.contextSupplier = contextSupplier;
        this.promptSupplier = promptSupplier;
    }

    @Override
    public final Object get() {
        return (buildFallbackMenuItemList) new buildOpenInBrowserAction((Context) this.contextSupplier.get(), (authenticateWithBiometricPrompt) this.promptSupplier.get());
    }
}
