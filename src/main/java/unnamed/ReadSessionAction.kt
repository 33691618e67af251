/*
 * Callback returning the session held in the activity's core SDK state, or null.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class ReadSessionAction(
    private val activity: KycBaseActivity
) : () -> KycSession? {
    override fun invoke(): KycSession? {
        return activity.kycCoreSdk.state.sessionRef.get()
    }
}
