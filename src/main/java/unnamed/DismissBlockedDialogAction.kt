/*
 * Zero-argument callback that logs the dismissal under the "LandingActivity" tag, then dismisses
 * the dialog controller held in url.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DismissBlockedDialogAction(private val url: Landing.DialogController) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        Logger.log("Blocked Dialog dismiss", "LandingActivity")
        url.dismiss()
    }
}
