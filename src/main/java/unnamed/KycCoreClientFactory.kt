/*
 * Factory function that builds a new KycCoreClient from the activity's kycCoreSdk on every
 * invocation.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class KycCoreClientFactory(
    private val activity: KycBaseActivity,
) : () -> KycCoreClient {
    override fun invoke(): KycCoreClient {
        return KycCoreClient(activity.kycCoreSdk)
    }
}
