/*
 * Each call returns the session from info's kycCoreSdk repository, typed as Any?.
 */
package unnamed

import kyc.LandingInfo

class KycCoreSdkSupplier(private val info: LandingInfo) : () -> Any? {

    override fun invoke(): Any? {
        return info.kycCoreSdk.component.repository.getSession()
    }
}
