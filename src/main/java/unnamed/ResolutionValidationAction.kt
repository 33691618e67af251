/*
 * When invoked, moves the host into a high-resolution or standard-resolution state. The choice
 * depends on a flag fixed at construction, and the new state is built with true and the host.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

import kyc.KycHost

internal class ResolutionValidationAction : () -> Unit {
    override fun invoke() {
        // The flag never changes after construction, so every invoke picks the same state.
        if (supportHighResolution) {
            KycBaseActivity.setState(this.host, HighResolutionState(true, this.host))
        } else {
            KycBaseActivity.setState(
                this.host,
                StandardResolutionState(true, this.host)
            )
        }
    }

    private val host: KycHost
    private val supportHighResolution: Boolean

    constructor(supportHighResolution: Boolean, host: KycHost) {
        this.supportHighResolution = supportHighResolution
        this.host = host
    }
}
