/*
 * Returns the value currently held by the core SDK's settings, read on every call.
 */
package unnamed

class SessionClosedProvider(
    private val container: KycSdkHolder
) : () -> Any? {
    override fun invoke(): Any? {
        return container.kycCoreSdk.settings.value
    }
}
