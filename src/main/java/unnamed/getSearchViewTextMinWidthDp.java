/*
 * A zero-argument function that builds an authenticateWithBiometricPrompt from the int, text and
 * error fields of the captured performCompletion. Each invoke reads those fields again, so later
 * changes to that object appear in the next result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class getSearchViewTextMinWidthDp implements Function0 {
    private performCompletion completion;

    @Override
    public final Object invoke() {
        performCompletion completion = this.completion;
        int value = completion.asInterface;
        String text = completion.ICustomTabsServiceStub;
        showFingerprintErrorMessage errorMessage = completion.asBinder;

        return new authenticateWithBiometricPrompt(value, text, errorMessage);
    }

    public getSearchViewTextMinWidthDp(performCompletion completion) {
        this.completion = completion;
    }
}
