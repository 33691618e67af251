/*
 * Suspending action that asks for the upload URLs of the ESign document flow for the view model's
 * partner, and sends success, failure and error back to the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CameraSelectAction(
    private val holder: IdentityVerificationViewModel
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        val apiClient = holder.apiClient
        val partner =
            holder.intentModel!!.partner
        executeApiCall(
            apiClient,
            UrlMappingRequest("ConfirmESignFlowDocumentUploadUrls", partner),
            { holder.onUploadUrlsReceived(it) },
            null,
            { holder.onUploadUrlsFailed(it) },
            { holder.onUploadUrlsError(it) }
        )

    }
}
