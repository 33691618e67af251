/*
 * Builds a new extraCallbackWithResult on each get() call from the Context returned by the wrapped
 * provider.
 */
package unnamed;

import android.content.Context;

public final class canAssumeStrongBiometrics implements getCorrectedFpsRange {
	private getCorrectedFpsRange contextProvider;

	public canAssumeStrongBiometrics(getCorrectedFpsRange contextProvider) {
		this.contextProvider = contextProvider;
	}

	public final Object get() {
		return new extraCallbackWithResult((Context) this.contextProvider.get());
	}
}
