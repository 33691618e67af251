/*
 * Zero-argument action that returns the current session from the view models' SDK instance each
 * time it is invoked.
 */
package unnamed

import ui.ViewModels

class IssueBurstCaptureAction(private val viewModels1 : ViewModels) : () -> Any? {
    override fun invoke(): Any? {
        val kycCoreSdk = viewModels1.kycCoreSdk
        return kycCoreSdk.currentSession()
    }
}
