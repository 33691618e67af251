/*
 * Sends the result event, then sets the failure activity's result to RESULT_OK and finishes it.
 */
package unnamed

import android.app.Activity
import ui.CaptureFailureActivity

internal class CaptureResultAction(private val active: CaptureFailureActivity) :
    () -> Unit {
    override fun invoke() {
        active.viewModel.sendResultEvent()
        active.setResult(Activity.RESULT_OK)
        active.finish()
    }
}
