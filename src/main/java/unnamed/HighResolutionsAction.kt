/*
 * Runs the callback KycBaseActivity.callbackOf returns for the activity, and does nothing when
 * that is null.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class HighResolutionsAction(private val activity: KycBaseActivity) : Function0<Unit> {
    override fun invoke() {
        KycBaseActivity.callbackOf(activity)?.invoke()
    }
}
