/*
 * Each call returns the client that info's kycCoreSdk provides, typed as Any?.
 */
package unnamed

import kyc.LandingInfo

class KycCoreSdkProvider(private val info: LandingInfo) : () -> Any? {

    override fun invoke(): Any? {
        return info.kycCoreSdk.provideClient()
    }
}
