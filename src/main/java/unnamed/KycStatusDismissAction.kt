/*
 * No-argument action that has the activity's current state handle a KYC_STATUS dismissal; a null
 * state value makes the !! throw.
 */
package unnamed

import kyc.KycActivity

class KycStatusDismissAction(private val space: KycActivity) : Function0<Unit> {
    override fun invoke() {
        space.stateLiveData.value!!.handle(
            dismissAction = DismissAction.KYC_STATUS,
            params = ErrorParams(space),
        )
    }
}
