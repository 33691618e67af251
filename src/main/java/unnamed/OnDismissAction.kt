/*
 * When called, logs the dismissal, sets result code 0 (RESULT_CANCELED) with the given intent, and
 * finishes the challenge activity.
 */
package unnamed

import android.content.Intent
import ui.ChallengeHostActivity

class OnDismissAction(
    private val activity: ChallengeHostActivity,
    private val resultIntent: Intent,
) : () -> Unit {
    override fun invoke() {
        DebugLog.log("On dismiss invoked", "PelteViaChallengeActivity")
        activity.setResult(0, resultIntent);
        activity.finish()
    }
}
