/*
 * Builds a deferred route submission call that, once invoked, sends the token, transaction id, the
 * COE category and a body with the request type and no metadata.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

fun routeSubmission(state: IdentityScanViewModel): suspend () -> Any? = {
    (state.repository.value as KycRepositoryImpl)
        .apiProvider
        .get()
        .updateRouteSubmissionUrls(
            state.intentModel.token,
            state.sessionInfo.value.transactionId(),
            SubmissionCategory.COE.value,
            UnifiedKycResponse.PelteViaSubmissionBody(
                state.requestType,
                null
            )
        )
}
