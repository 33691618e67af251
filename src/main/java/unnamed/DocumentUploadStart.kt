/*
 * Begins the document upload job. It restores saved partner and token onto the service, picks an
 * upload session ID, logs a start event with elapsed times, and then hands off to uploadDocuments.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService
import java.util.UUID

suspend fun SubmitDocumentsService.startDocumentUpload(): Any? {
    log("doWork job started")
    val params = storage.loadState()

    setStep(BiometricViewModelDefaultExecutor.DOCUMENTS_UPLOADING)
    partner = params.partner
    token = params.token
    val sessionID = storage.uploadSessionId()
    // A stored session ID is reused. An empty one means there is none, so a new random UUID is
    // made.
    uploadSessionId = if (sessionID.isEmpty()) UUID.randomUUID().toString() else sessionID
    
    // Track document upload start
    val now = System.currentTimeMillis()
    // ElapsedTime counts from jobStartTime, and TotalElapsedTime counts from the stored start
    // time.
    analytics.track(
        "GP KYC Document Upload Started",
        mapOf(
            "Source" to partner,
            "KYCSessionID" to kycSessionId.value,
            "ElapsedTime" to (now - jobStartTime),
            "TotalElapsedTime" to (now - storage.startTime())
        )
    )
    
    return SubmitDocumentsService.uploadDocuments(this)
}
