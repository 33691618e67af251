package unnamed

import android.content.Context
import androidx.work.WorkManager

/** Submits captured documents as unique background work ("SubmitDocumentsWorkService"). */
class DocumentSubmitter(context: Context) {
    @JvmField
    val workManager: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }
}
