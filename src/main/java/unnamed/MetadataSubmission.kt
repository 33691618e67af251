/*
 * Builds a deferred KYC submission call: when invoked, it reads the token, transaction id, request
 * type and metadata value from the view model and posts them through the repository's API
 * provider.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

fun metadataSubmission(state: GoPayIdKycViewModel): suspend () -> Any? = {
    (state.repository.value as KycRepositoryImpl)
        .apiProvider
        .get()
        .updateSubmissionUrlsV2(
            state.intentModel.token,
            state.sessionInfo.value.transactionId(),
            UnifiedKycResponse.PelteViaSubmissionBody(
                state.savedState.requestType,
                UnifiedKycResponse.PelteViaSubmissionMetaData(
                    state.savedState.metaDataValue
                )
            )
        )
}
