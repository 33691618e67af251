/*
 * Finishes the KTP scan activity with result code 1 and the given intent as the result, using an
 * empty Intent when none was supplied.
 */
package unnamed

import android.content.Intent

import kotlin.Unit
import kotlin.jvm.functions.Function0

import screens.OneKycKTPScanActivity

public class ScanFinishAction(
    private val activity: OneKycKTPScanActivity,
    private val intent: Intent?,
) : Function0<Unit> {
    override fun invoke() {
        OneKycKTPScanActivity.finishWithResult(activity, intent ?: Intent(), 1)
    }
}
