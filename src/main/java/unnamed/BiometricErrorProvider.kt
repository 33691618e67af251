/*
 * Returns SdkComponents.provideBiometricError() each time it is invoked, as a no-argument
 * function.
 */
package unnamed

class BiometricErrorProvider(private val argsProvider: SdkComponents): () -> Any? {
    override fun invoke(): Any? = SdkComponents.provideBiometricError()

}
