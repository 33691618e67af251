/*
 * Runs as a () -> Unit callback that ends the result screen after a failed submission.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import kotlin.jvm.internal.Ref
import ui.KycResultActivity

/**
 * Unless the failed screen is shown, finishes the activity with a cancelled result
 * that carries the mapped error data.
 */
class ErrorExitAction(
    private val showFailedScreen: Ref.BooleanRef,
    private val activity: KycResultActivity,
    private val resultState: SubmissionResult
) : () -> Unit {

    override fun invoke() {
        // Reads the shared ref on each call, so a flag set after construction still stops the
        // exit.
        val isFailedScreenShown = showFailedScreen.element
        if (!isFailedScreenShown) {
            (activity.exitHandler as DefaultExitHandler).handleExit()
            val hostActivity: Activity = activity
            val errorType: KycApiErrorType? = (resultState as SubmissionError).errorType
            // A null errorType skips the mapper and puts null under extra_flow_data.
            val extraData: DigitalIdentityExtraData? = errorType?.let { ExtraDataMapper.fromErrorType(it) }
            val intent = Intent()
                .putExtra("extra_flow_data", extraData)
            // Result code 0 is Activity.RESULT_CANCELED.
            hostActivity.setResult(0, intent)
            hostActivity.finish()
        }
    }
}
