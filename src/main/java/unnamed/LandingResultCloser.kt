/*
 * Closes the landing activity with result code 1 and the flow's extra data from the given intent.
 * An empty DigitalIdentityExtraData is used when the intent or the extra is missing.
 */
package unnamed

import android.content.Intent

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

import kotlin.Unit
import kotlin.jvm.functions.Function0

import screens.LandingPageActivity

public class LandingResultCloser(
    private val activity: LandingPageActivity,
    private val intent: Intent?,
) : Function0<Unit> {
    override fun invoke() {
        val extraData = this.intent?.getParcelableExtra<DigitalIdentityExtraData>(
            "extra_flow_data",
        ) ?: DigitalIdentityExtraData()
        LandingPageActivity.closeWithResult(activity, null, extraData, 1)
    }
}
