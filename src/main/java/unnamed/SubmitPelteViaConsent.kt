/*
 * Submits consent for the current transaction and turns the outcome into navigation events.
 * Success posts the success path. A failed response or a thrown error is logged, triggers
 * navigation back to the loading fragment, and posts an ApiErrorEvent.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycRequest

suspend fun ConsentViewModel.submitPelteViaConsent() {
    try {
        sdkLogger.info("SubmitPelteViaConsent", transactionId, null, null, null)
        val repository = this.repository
        // The package name falls back to an empty string when null, and the last two header values
        // are passed empty.
        val headerParams = getHeadersInfoUtil.createCommonRequestHeaders(
            (sdkConfig as SdkConfigImpl).context.packageName ?: "",
            (sdkConfig as SdkConfigImpl).appVersion(),
            deviceId,
            "",
            ""
        )
        val response = (repository as PelteViaRepositoryImpl).api.get().submitPelteViaConsent(
            tenantId,
            transactionId,
            sessionToken,
            UnifiedKycRequest.SubmitConsentRequest("GIVEN", headerParams)
        )
        // Only an explicit true counts as success, so both false and null take the failure branch.
        if (response.success == true) {
            sdkLogger.success("SubmitPelteViaConsent", transactionId, null, null, null)
            _navigationEvents.postValue(BiometricConstants.NAV_SUCCESS_PATH)
        } else {
            // Only the first reported error is used; when there is none, code -1 and a generic
            // cause stand in.
            val error = response.errors?.firstOrNull()
            sdkLogger.error(
                "SubmitPelteViaConsent",
                transactionId,
                null,
                null,
                null,
                error?.code ?: "-1",
                error?.cause ?: "Submit consent failed"
            )
            // A non-numeric error code makes toInt throw, which sends control to the catch block
            // below.
            triggerNavigateBackToLoadingFragment(
                featureName = "Submit Consent",
                code = error?.code?.toInt() ?: -1,
                cause = error?.cause ?: "Submit consent failed"
            )
            _navigationEvents.postValue(
                ApiErrorEvent(
                    KycApiErrorType.NONE(
                        error?.cause ?: ""
                    ), error
                )
            )
        }
    } catch (error: Throwable) {
        // Maps any throwable to an API error type, and only the NONE type is passed to
        // ExceptionRecorder.
        val mappedError = KycErrorMapper.toKycApiErrorType(error)
        if (mappedError is KycApiErrorType.NONE) {
            ExceptionRecorder.record(error)
            // Resolves the configured environment; failures are ignored
            try {
                val environment = (KycCoreSdk.configProvider.get() as SdkConfigImpl).settings.environment
                val stagingEnvironment = Environment.STAGING
            } catch (ignored: Exception) {
            }
        }
        // The mapped type supplies the numeric code and message used for both the log and the
        // back-navigation.
        val errorCodeAndMessagePair = KycErrorMapper.toErrorCodeAndMessage(mappedError)
        sdkLogger.error(
            "SubmitPelteViaConsent",
            transactionId,
            null,
            null,
            null,
            errorCodeAndMessagePair.first.toString(),
            errorCodeAndMessagePair.second
        )
        triggerNavigateBackToLoadingFragment(
            featureName = "Submit Consent",
            code = errorCodeAndMessagePair.first,
            cause = errorCodeAndMessagePair.second
        )
        // Unlike the response branch, no error object is attached to this event.
        _navigationEvents.postValue(ApiErrorEvent(mappedError, null))
    }
}
