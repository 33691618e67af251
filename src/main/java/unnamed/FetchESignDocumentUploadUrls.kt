/*
 * Requests upload URLs for an e-sign document. It hands ApiCallExecutor an operation plus request,
 * response and failure blocks, each bound to the view model.
 */
package unnamed

suspend fun fetchESignDocumentUploadUrls(
    viewModel: ESignFlowViewModel,
    documentName: String,
    documentType: String
) {
    val api = viewModel.api
    val identityModel = viewModel.intentModel
    // Throws if the view model's intentModel is null, so it must be set before this call.
    val partner = identityModel!!.partner
    val operation =
        ApiOperation("GetESignFlowDocumentUploadUrls", partner)
    val requestBlock = UploadUrlsRequestBlock(viewModel, null)
    val responseBlock =
        UploadUrlsResponseBlock(
            viewModel,
            documentName,
            documentType,
            null
        )
    val failureBlock = UploadUrlsFailureBlock(viewModel, null)
    ApiCallExecutor.execute(
        api = api,
        operation = operation,
        request = requestBlock,
        onResponse = responseBlock,
        onFailure = failureBlock
    )
}
