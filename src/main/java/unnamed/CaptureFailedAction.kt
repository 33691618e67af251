/*
 * On a capture failure, shows a short toast built from a string resource. Two seconds later, on
 * the main thread, it reports the failure message to the flow's CameraPipelineState and finishes
 * the activity with result 0.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlin.jvm.internal.Lambda
import kyc.KycFlowActivity

class CaptureFailedAction(private val activity: KycFlowActivity) : Lambda<Unit>(1), Function1<String, Unit> {

    /**
     * The message is never shown in the toast; it only reaches reportFailure.
     */
    override fun invoke(message: String) {
        val context: Context = activity
        val text = context.getString(2131886634)
        Toast.makeText(context.applicationContext, text, 0).show()
        val handler = Handler(Looper.getMainLooper())
        val kycFlowActivity = activity
        // let the toast show before the flow is closed
        handler.postDelayed({ finishWithFailure(kycFlowActivity, message) }, 2000L)
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method, so it can be called without a companion
         * instance.
         */
        @JvmStatic
        fun finishWithFailure(kycFlowActivity: KycFlowActivity, message: String) {
            (kycFlowActivity.viewModel.value as CameraPipelineState).reportFailure(message)
            kycFlowActivity.setResult(0)
            kycFlowActivity.finish()
        }
    }
}
