package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiService
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycRequest

/**
 * Submits the consent status "GIVEN" for the current GoPay ID KYC session.
 *
 * The token, saved state, context and app information come from [viewModel]. They are used to
 * build a [UnifiedKycRequest.SubmitConsentRequest] with device information. The response of the
 * backend call is returned.
 */
class SubmitConsentCall(
    private val viewModel: GoPayIDKYCViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The casts to KycRepositoryImpl and AppInfoProviderImpl throw ClassCastException if other
        // implementations are supplied.
        val currentSessionState = viewModel.repositoryLazy.value as KycRepositoryImpl
        // intentModel must be set before this runs, or the !! throws NullPointerException.
        val token = viewModel.intentModel!!.token
        val clientId = viewModel.savedState.clientId
        val requestId = viewModel.savedState.requestId
        val context = viewModel.contextProvider.context
        val consentType = viewModel.consentType
        val packageName = (viewModel.appInfoProviderLazy.value as AppInfoProviderImpl).context.packageName
        val appId = (viewModel.appInfoProviderLazy.value as AppInfoProviderImpl).getAppId()
        // A null package name is sent as an empty string instead of failing.
        val submitConsentDeviceInfo = DeviceInfoFactory.createSubmitConsentDeviceInfo(
            context,
            packageName.orEmpty(),
            appId,
            consentType,
        )
        val submitConsentRequest = UnifiedKycRequest.SubmitConsentRequest(
            "GIVEN",
            submitConsentDeviceInfo,
        )
        return (currentSessionState.serviceProvider.get() as KycApiService)
            .submitConsentByType(token, requestId, clientId, submitConsentRequest)
    }
}
