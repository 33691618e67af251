/*
 * Fetches COE document upload URLs through KycCallRunner in the SDK scope, tracking the call and
 * routing results to success or error handlers.
 */
package unnamed

internal suspend fun loadCoeUploadUrls(viewModel: CoeUploadViewModel) {
    val sdkScope = viewModel.sdkScope
    val model = viewModel.scanIntentModel
    KycCallRunner.runKycCall(
        sdkScope,
        KycTrackingEvent("ConfirmCOEFlowDocumentUploadUrls", model!!.partner),
        CoeUploadUrlsCall(viewModel, null),
        onSuccess = CoeUploadUrlsSuccessHandler(viewModel, null),
        onError = CoeUploadUrlsErrorHandler(viewModel, null)
    )
}
