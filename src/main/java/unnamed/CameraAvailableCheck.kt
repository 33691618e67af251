/*
 * Exposes the session's isAvailableAuto result as a no-argument function value.
 */
package unnamed

import kyc.KycSession

internal class CameraAvailableCheck(private val session: KycSession) : () -> Any? {
    override fun invoke(): Any? {
        return session.kycCoreSdk.isAvailableAuto()
    }
}
