/*
 * Runs one consent fetch inside runCatching, which leads to one of three paths: a successful
 * response with data, a response reporting failure, or a thrown exception. Both failure paths log
 * to analytics, call trackApiError and post ConsentDataError.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the PelteVia consent and posts the loaded or error state into consentState, logging
 * analytics on both paths.
 */
class StrongBiometricOnApi29Handler(
    private val fragment: PelteViaConsentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching catches every Throwable raised in the block, including failed casts and
        // coroutine cancellation, so each one ends in the handler below instead of propagating.
        val result = runCatching {
            val response = (fragment.repository as KycRepositoryImpl).apiService.get().getPelteViaConsent(
                fragment.partnerId,
                fragment.transactionId,
                fragment.consentId
            )
            // success is nullable, so only an explicit true with non-null data counts as loaded; a
            // null success goes to the failure branch.
            if (response.success == true && response.data != null) {
                (fragment.analytics.value as KycAnalytics).logApiSuccess("GetPelteViaConsent", fragment.transactionId, null, null, null)
                val model = PelteViaConsentViewModel.toConsentUiModel(
                    fragment,
                    response.data as UnifiedKycResponse.ConsentData
                )
                // postValue hands the state to the main thread, so this may run on a background
                // dispatcher.
                fragment.consentState.postValue(ConsentDataLoaded(model))
            } else {
                // Only the first error is used; a null or empty list leaves error null, which
                // gives code "-1" and the default failure message.
                val error: UnifiedKycResponse.Error? = response.errors?.firstOrNull() as UnifiedKycResponse.Error?
                val event =
                    fragment.analytics.value as KycAnalytics
                val eventName = "GetPelteViaConsent"
                val transactionId = this.fragment.transactionId
                val errorCode = error?.code ?: "-1"
                event.logApiFailure(
                    eventName,
                    transactionId,
                    null,
                    null,
                    null,
                    errorCode,
                    error?.cause ?: "Fetch consent data failed"
                )
                // toInt runs inside runCatching, so a non-numeric code throws here after the
                // failure was already logged, and the exception path then logs and posts again.
                PelteViaConsentViewModel.trackApiError(
                    this.fragment,
                    "Fetch Consent",
                    error?.code?.toInt() ?: -1,
                    error?.cause ?: "Fetch consent data failed"
                )
                fragment.consentState.postValue(
                    ConsentDataError(KycApiErrorType.NONE(error?.cause ?: ""), error)
                )
            }
        }
        // exceptionOrNull is null after either normal branch, so this runs only when the block
        // threw.
        result.exceptionOrNull()?.let { throwable ->
            val errorType = KycErrorMapper.toErrorType(throwable)
            // Only throwables mapped to NONE are sent to ErrorReporter.
            if (errorType is KycApiErrorType.NONE) {
                ErrorReporter.report(throwable)
                try {
                    // The environment is read here without further use.
                    val environment = (SdkComponents.graph.configProvider.get() as SdkConfigProviderImpl).config.environment
                    val staging = SdkEnvironment.STAGING
                } catch (e: Exception) {
                }
            }
            // The mapped code and message feed both the analytics event and trackApiError; the
            // posted state carries no response error.
            val pair = KycErrorMapper.toCodeAndMessage(errorType)
            val event = fragment.analytics.value as KycAnalytics
            event.logApiFailure(
                "GetPelteViaConsent",
                fragment.transactionId,
                null,
                null,
                null,
                pair.first.toString(),
                pair.second
            )
            PelteViaConsentViewModel.trackApiError(fragment, "Fetch Consent", pair.first, pair.second)
            fragment.consentState.postValue(ConsentDataError(errorType, null))
        }
    }

}
