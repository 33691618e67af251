package unnamed

/**
 * Used where a callback is required but nothing should happen.
 */
object BiometricPromptAuthenticationCallback : Function1<CancellationSignalProvider?, Unit> {

	// Accepts the provider and does nothing with it.
	override fun invoke(provider: CancellationSignalProvider?) {
	}

}
