/*
 * Starts the network call that fetches document upload URLs for the current partner. It hands
 * NetworkCalls.execute a request builder, a success handler that carries documentType, and an
 * error handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class CameraCapturePipelineAsync(private val viewModel: IdentityScanViewModel,
		private val documentType: String) {

  public suspend fun invoke(scope: CoroutineScope) {
    val requestExecutor = viewModel.requestExecutor;
    // intentModel must be set before invoke; otherwise !! throws NullPointerException.
    val partnerName = viewModel.intentModel!!.partner;
    val widthDp = RequestInfo("GetCOEFlowDocumentUploadUrls", partnerName, null, 28);
    val flashMode = FetchUploadUrlsRequest(viewModel, null);
    val captureController = UploadUrlsSuccessHandler(viewModel, documentType, null);
    val exposureController = UploadUrlsErrorHandler(viewModel, null);
    NetworkCalls.execute(requestExecutor, widthDp, flashMode, null, captureController,
        exposureController, 20);
  }
}
