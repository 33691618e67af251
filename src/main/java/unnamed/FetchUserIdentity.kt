/*
 * Fetches the masked identity for the view model's user and session and posts either a success or
 * an error to resultLiveData. handleIdentityResponse decides between success and a server-reported
 * failure, while any thrown exception goes through onFailure, which maps it to a KycApiErrorType.
 * Every outcome logs a GetPelteViaUserIdentity event, and every failure also calls
 * reportFetchFailure.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.PelteViaApi
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

internal suspend fun UserIdentityViewModel.fetchUserIdentity() {
    runCatching {
        val session = sessionProvider.api.get() as PelteViaApi
        // Handling runs inside runCatching, so an exception thrown while processing the response
        // also lands in onFailure.
        session.getMaskedIdentity(userId = userId, sessionId = sessionId).also {
            it.handleIdentityResponse(this)
        }
    }.onFailure {
        val kycApiErrorType = it.toErrorType().also { kycApiErrorType ->
            if (kycApiErrorType is KycApiErrorType.NONE) {
                // Only errors mapped to NONE are logged with the raw throwable.
                logError(it)
                try {
                    val environment = (IdentitySdk.component.configProvider.get() as DefaultSdkConfig).options.environment
                    if (environment == SdkEnvironment.STAGING) {
                        // no extra handling for the staging environment
                    }
                } catch (e: Exception) {
                }
            }
        }
        val (code, message) = kycApiErrorType.toCodeAndMessage()
        fingerprint.value.logEvent("GetPelteViaUserIdentity", sessionId, null, null, null, code.toString(), message)
        reportFetchFailure(dimension = "Fetch Kyc User Details", statusCode = code, message = message)
        resultLiveData.postValue(UserIdentityError(type = kycApiErrorType, errors = null))
    }
}

private fun UnifiedKycResponse.MaskedIdentityApiModel.handleIdentityResponse(viewModel: UserIdentityViewModel) {
    // Success needs both success == true and non-null data; otherwise only the first server error
    // is used, with -1 and a generic message as defaults.
    if (success == true && data != null) {
        val result = run { data!!.toUiModel() }
        viewModel.fingerprint.value.logEvent("GetPelteViaUserIdentity", viewModel.sessionId, null, null, null)
        viewModel.resultLiveData.postValue(UserIdentitySuccess(data = result))
    } else {
        val error = errors?.firstOrNull()
        viewModel.fingerprint.value.logEvent(
            "GetPelteViaUserIdentity",
            viewModel.sessionId,
            null,
            null,
            null,
            error?.code ?: "-1",
            error?.cause ?: "Fetch user details failed"
        )
        viewModel.reportFetchFailure(dimension = "Fetch Kyc User Details", statusCode = error?.code?.toInt() ?: -1, message = error?.cause ?: "Fetch user details failed")
        viewModel.resultLiveData.postValue(UserIdentityError(type = KycApiErrorType.NONE(message = error?.cause.orEmpty()), errors = error))
    }
}
