/*
 * Zero-argument callback that ends the challenge activity after an API error, returning
 * RESULT_CANCELED with the mapped error type under "extra_flow_data".
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ApiErrorCancelCallback(
    private val activity: peltevia.PelteViaChallengeActivity,
    private val errorType: ApiErrorType
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.run {
            setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra("extra_flow_data", ApiErrorMapper.toExtraData(errorType))
            )
            // Finish comes after setResult so the caller receives that cancelled result.
            finish()
        }
    }
}
