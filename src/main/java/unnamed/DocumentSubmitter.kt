package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData
import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService

/** Submits captured documents as unique background work ("SubmitDocumentsWorkService"). */
class DocumentSubmitter(context: Context) {
    @JvmField
    val workManager: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }

    /** The documents submitted last, which a retry submits again. */
    private var lastInput: DataCaptureInputData? = null

    /** Uploads [input]'s capture (KycSdkDataCaptureService) under [TAG], replacing an earlier submission. */
    fun submit(input: DataCaptureInputData) {
        lastInput = input
        val data = Data.Builder().putString(DataCaptureInputData.KEY_WORK_DATA_JSON, Gson().toJson(input)).build()
        val request = OneTimeWorkRequest.Builder(KycSdkDataCaptureService::class.java).addTag(TAG).setInputData(data).build()
        // Waits until the job stands, so a check that follows sees it in place of the one it replaced.
        workManager.value.enqueueUniqueWork("SubmitDocumentsWorkService", ExistingWorkPolicy.REPLACE, request).result.get()
    }

    fun resubmit() {
        lastInput?.let { submit(it) }
    }

    companion object {
        const val TAG = "kyc_confirm_and_upload_job_tag_v2"
    }
}
