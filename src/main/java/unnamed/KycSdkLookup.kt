/*
 * Returns whatever KycCoreSdk the shared instance holder currently holds, which may be null.
 */
package unnamed

import kyc.Dependencies

/**
 * Action to lookup KycSdk
 */
class KycSdkLookup(
    private val dependencies: Dependencies,
) : () -> KycCoreSdk? {
    override fun invoke(): KycCoreSdk? {
        val kycCoreSdk = dependencies.kycCoreSdk
        return KycCoreSdk.instance.holder.current()
    }
}
