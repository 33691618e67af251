/*
 * Suspending block that turns each Consent into a ConsentUpdate, sends them all in one request
 * through the SDK's logic provider, and reports the outcome. On success it logs an analytics event
 * and runs the konsentTitle callback on the main dispatcher; on failure it logs a failure event
 * and hands a ConsentException to the failure callback, also on the main dispatcher.
 */
package unnamed

import com.talrirel.consent_sdk.core.ConsentSDK
import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.ConsentException
import com.talrirel.consent_sdk.core.models.ConsentUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LinearLayoutCompatInspectionCompanion2(
    private val sdk: ConsentSDK,
    private val konsents: List<Consent>,
    private val konsentTitle: LinearLayoutCompatLayoutParams,
    private val onKonsentUpdateFailure: UpdateFailureCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val logicProvider = sdk.logicProvider
        val update = konsents.map { ConsentUpdate.valueOf(it) }
        val result = logicProvider.addOrUpdateConsents(ConsentUpdateRequest(update))
        val exception = result.exceptionOrNull()
        if (result.isSuccess) {
            ConsentSDK.`_access$getAnalyticTracker`(sdk).logEvent("ZT Mini App User Consent Updated Successfully", konsents, emptyMap())
            withContext(Dispatchers.Main) { konsentTitle.invoke() }
        } else if (exception != null) {
            ConsentSDK.`_access$getAnalyticTracker`(sdk).logEvent("ZT Mini App User Consent Update Failed", konsents, buildMap { })
            val consentException: ConsentException
            // Other errors are wrapped with the localized generic title and description and the
            // GENERIC type, passing the original error along.
            consentException = if (exception is ConsentException) {
                exception
            } else {
                ConsentException(ListPopupWindowApi29Impl.localized("error_generic_title"), ListPopupWindowApi29Impl.localized("error_generic_desc"), exception, ConsentErrorType.GENERIC)
            }
            withContext(Dispatchers.Main) { onKonsentUpdateFailure.invoke(consentException) }
        }
    }


}
