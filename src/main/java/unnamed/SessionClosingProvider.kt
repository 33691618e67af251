/*
 * Returns the core SDK's currentSettings() result, fetched anew on every invocation.
 */
package unnamed

class SessionClosingProvider(
    private val container: KycSdkHolder
) : () -> Any? {
    override fun invoke(): Any? {
        return container.kycCoreSdk.currentSettings()
    }
}
