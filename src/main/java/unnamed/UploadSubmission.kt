/*
 * Delayed upload submission that waits three seconds before doing anything else. It then logs,
 * tracks a registration event tagged by source, and reads the session's stored documents. Last, it
 * enqueues the named document submission work. Failures in any of those steps are caught and only
 * logged.
 */
package unnamed

import androidx.work.ExistingWorkPolicy

import kotlinx.coroutines.delay

/**
 * Waits, then records the upload registration and enqueues the document submission work.
 */
suspend fun UploadSession.submitUpload(kycSessionID: String, appRelaunched: Boolean) {
    delay(3000)
    runCatching {
        DebugLogger.log("relaunching service", "UploadService")
        analytics.track(
            "GP KYC Document Upload Registered",
            mutableMapOf(
                "KYCSessionID" to kycSessionID,
                "Source" to if (appRelaunched) "AppLaunch" else "SubmitCTA"
            )
        )
        documentStore.read(kycSessionID)
        // If the scheduler is another type, the cast throws here and the failure is only logged,
        // so nothing is enqueued.
        val worker = workScheduler as UploadWorkScheduler
        DebugLogger.log(" work enqueued", "UploadService")
        // REPLACE cancels any pending or running work under this name, so repeated submissions
        // leave a single job.
        worker.workManager.value.enqueueUniqueWork(
            "SubmitDocumentsWorkService",
            ExistingWorkPolicy.REPLACE,
            worker.request
        )
    }.onFailure {
        DebugLogger.log(it.message.toString(), "UploadService")
    }
}
