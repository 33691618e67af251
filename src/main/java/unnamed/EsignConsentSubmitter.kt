/*
 * Builds an eSign consent request and sends it through the repository's API, returning the API
 * call's result unchanged. The token comes from the session's intent model. The device info is
 * built from the toolbar factory's context, the app package name and version, and the session
 * reference id.
 */
package unnamed

import android.content.Context
import com.iab.digitalidentity.sdk.core.network.PelteViaApi
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycRequest
import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel

suspend fun submitEsignConsent(
    holder: unnamed.VerificationSession,
    requestId: String
): Any? {
    val value = holder.repository.value as unnamed.KycRepository
    val model: IdentityVerificationIntentModel? = holder.intentModel
    // Throws NullPointerException when the session has no intent model, so that model must be set
    // before this runs.
    val token = model!!.token

    val context: Context = holder.toolbarFactory.context
    val referenceId = holder.referenceId
    val packageName = ((holder.appInfoProvider.value as unnamed.AppInfoProvider)
        as unnamed.AppInfoProviderImpl).context.packageName
    // A null package name is passed as an empty string.
    val info: UnifiedKycRequest.SubmitConsentDeviceInfo = DeviceInfoFactory.create(
        context,
        packageName ?: "",
        ((holder.appInfoProvider.value as unnamed.AppInfoProvider)
            as unnamed.AppInfoProviderImpl).appVersion(),
        referenceId
    )
    // The consent status sent is always "GIVEN".
    val request = UnifiedKycRequest.SubmitConsentRequest("GIVEN", info)

    val apiProvider = (value as unnamed.KycRepositoryImpl).apiProvider
    // The API instance is fetched from the repository's provider on each call.
    val pelteViaApi: PelteViaApi = apiProvider.get()

    val submitEsignConsent = pelteViaApi.submitEsignConsent(token, requestId, request)
    return submitEsignConsent
}
