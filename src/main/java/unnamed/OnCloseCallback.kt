/*
 * Runs with a string when a NotEnoughSpace screen closes. It first always reports the back press
 * to the ConsentMappingViewModel. It then either reopens privacy preferences or saves consent and
 * finishes with "extra_flow_data". countryValidator.asInterface picks the branch, and the view
 * model is taken from the screen's lazy holder and cast on each use.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import kotlin.jvm.internal.Lambda
import screens.NotEnoughSpace

class OnCloseCallback(
    private val requestor: NotEnoughSpace,
    private val countryValidator: ApiErrorType,
    private val openPrivacyPreferences: FlowCallback,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(value: String) {
        (requestor.viewModelLazy.value as ConsentMappingViewModel).onBackButtonPressed(value)

        // When this is true nothing finishes here. The dialog content is shown again and
        // preferences open with the same FlowCallback.
        if (countryValidator.asInterface) {
            (requestor.dialogLazy.value as ConsentMappingDialog).contentView.visibility = View.VISIBLE

            (requestor.viewModelLazy.value as ConsentMappingViewModel).openPrivacyPreferences(
                openPrivacyPreferences
            )
        } else {
            (requestor.viewModelLazy.value as ConsentMappingViewModel).saveConsent(
                value,
                requestor.flowState
            )

            val data: DigitalIdentityExtraData = fromConsentModel(countryValidator)
            requestor.finishWithResult(
                openPrivacyPreferences,
                false,
                Intent().putExtra("extra_flow_data", data)
            )
        }
    }
}
