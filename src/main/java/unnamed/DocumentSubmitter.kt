package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** Submits the confirmed documents as unique background work ("SubmitDocumentsWorkService"). */
class DocumentSubmitter(context: Context) {
    @JvmField
    val workManager: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }

    private val workRequest = SubmitDocumentsWorkProvider(WorkRequestModule())

    /** Keeps the check's [partner] and [token] with the captured documents, then submits them. */
    fun submit(partner: String, token: String) {
        val store = KycUpgradeProgressStore()
        store.saveState(store.loadState().also { it.partner = partner; it.token = token })
        resubmit()
    }

    /** Runs the confirm-and-upload job (SubmitDocumentsService) on the kept documents, replacing an earlier submission. */
    fun resubmit() {
        KycCoreSdk.analytics().track("GP KYC Document Upload Registered", mapOf("Source" to "SubmitCTA"))
        // Waits until the job stands, so a check that follows sees it in place of the one it replaced.
        workManager.value.enqueueUniqueWork("SubmitDocumentsWorkService", ExistingWorkPolicy.REPLACE, workRequest.get() as OneTimeWorkRequest).result.get()
    }

    companion object {
        const val TAG = "kyc_confirm_and_upload_job_tag_v2"
    }
}
