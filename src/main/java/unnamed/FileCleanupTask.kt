/*
 * A suspending function object that asks the backend for an upload URL for one UploadAction,
 * reading everything it needs from the shared KycSdkDataCaptureService. Gopay-plus flows go
 * through gopayPlusService, and all other flows go through the PelteViaApi route call. In both
 * branches device metadata is sent for every action except LOGS.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.PelteViaApi
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService

class FileCleanupTask(private val service: KycSdkDataCaptureService, private val action: UploadAction) :
    suspend () -> UnifiedKycResponse.PelteViaResponse {
    override suspend fun invoke(): UnifiedKycResponse.PelteViaResponse {
        // Throws NullPointerException if inputData has not been set on the service before this
        // runs.
        val input = service.inputData!!

        if (input.isGopayPlusFlow()) {
            return service.gopayPlusService.upload(
                input.uploadFlow.name,
                service.deviceId(),
                if (action != UploadAction.LOGS) service.metadata() else null,
                action
            )
        }
        val repository = service.uploadRepository
        val token = input.token
        val route = input.apiRoute.path
        val flow = input.uploadFlow.name
        val deviceId = service.deviceId()
        // LOGS uploads send null metadata, matching the Gopay-plus branch above.
        val metadata = if (action == UploadAction.LOGS) null else service.metadata()
        val sessionId = input.partnerSessionId
        val actionName = action.name

        // Assumes the repository is KycUploadRepositoryImpl and its provider yields a PelteViaApi;
        // otherwise the casts throw.
        return ((repository as KycUploadRepositoryImpl).apiProvider.get() as PelteViaApi)
            .getRouteUploadUrl(token, deviceId, metadata, sessionId, flow, actionName, route)
    }
}
