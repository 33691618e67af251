/*
 * Closes a KYC activity. It detaches its session observers, runs the optional close listener and
 * then finishes the activity.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlin.jvm.internal.Lambda

class CloseKycActivityAction(private val activity: KycBaseActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val sessionViewModel = activity.sessionViewModel.value as SessionViewModel
        // Removing the observers first means no session change reaches this activity while it is
        // closing.
        sessionViewModel.sessionState.removeObservers(activity)
        val onCloseListener = KycBaseActivity.getOnCloseListener(activity)
        if (onCloseListener != null) {
            onCloseListener.invoke()
        }
        KycBaseActivity.finishActivity(activity)
    }
}
