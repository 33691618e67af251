/*
 * Decides whether locally stored ML models can be used or must be fetched, and schedules one
 * unique WorkManager job to fetch them. checkAndDownload compares the path saved in preferences
 * with the URL from remote config. It calls onModelsReady only when they match and the model
 * folder has files. Otherwise, with a connection, it cancels a non-running job and enqueues a new
 * one, or calls onNoNetwork. startDownload queues the same job only when no files exist, with a
 * connected-network constraint and a retry flag in preferences. The stage and path fields are
 * shared state packed into the worker's input, and status reaches callers through the shared
 * LiveData read by observeStatus.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.iab.digitalidentity.sdk.core.network.worker.PelteViaDownloadModelsWorker
import java.io.File
import java.util.concurrent.TimeUnit

internal class ModelDownloadManager(
    private val context: Context,
    private val preferencesStore: KycPreferences,
    private val config: KycRemoteConfig
) {
    /**
     * Resolved lazily, so WorkManager is first looked up on the first enqueue or status query.
     */
    private val workManager by lazy { WorkManager.getInstance(context) }
    /**
     * hasModels checks this folder, while clearModels deletes the path from modelsRootPath
     * instead.
     */
    private val modelFolder = ModelStorage.modelFolderPath(context)
    /**
     * Shared instance: checkAndDownload posts Initiated to it, and observeStatus consumes values
     * from it.
     */
    val statusLiveData = ModelDownloadLiveData.getInstance()

    /**
     * Set to "camera-open" by checkAndDownload or "flow-launch" by startDownload, then sent as
     * debug_entry.
     */
    private var stage: String =
        ""
    private var savedPath: String =
        ""
    private var remotePath: String =
        ""
    /**
     * savedPath and remotePath are written by checkAndDownload and debugInfo by hasModels. Any
     * still empty is sent as "NA".
     */
    private var debugInfo: String =
        ""

    private fun enqueueDownload(networkType: NetworkType) {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(networkType)
                .build()

        // Example: savedPath "", remotePath "u", debugInfo "true:/m:null" gives
        // "NA:u:true:/m:null".
        val inputData = Data.Builder()
            .putString("debug_entry", stage)
            .putString(
                "debug_info",
                "${savedPath.ifEmpty { "NA" }}:${remotePath.ifEmpty { "NA" }}:${debugInfo.ifEmpty { "NA" }}"
            )
            .build()

        val request = OneTimeWorkRequestBuilder<PelteViaDownloadModelsWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .setInputData(inputData)
            .build()

        // With KEEP, if unfinished work with this name exists, this request is dropped and the
        // existing job continues.
        workManager.enqueueUniqueWork("peltevia-ml-models-work", ExistingWorkPolicy.KEEP, request)
    }

    private fun hasModels(): Boolean {
        // listFiles returns null when the path is not a readable directory, so isNullOrEmpty
        // treats a missing folder as empty.
        val files = File(modelFolder).listFiles()
        val isEmpty = files.isNullOrEmpty()

        KycLogger.log(
            "Model folder is empty: $isEmpty",
            TAG
        )

        // Example: a missing folder gives "true:<folder>:null", and three files give
        // "false:<folder>:3".
        debugInfo = "$isEmpty:$modelFolder:${files?.size}"
        return !isEmpty
    }

    fun clearModels() {
        // Failures are only logged, so callers cannot tell whether deletion happened.
        try {
            val modelFolder = ModelStorage.modelsRootPath(context)
            val modelDir = File(modelFolder)
            if (modelDir.exists()) {
                modelDir.deleteRecursively()
            }
        } catch (e: Exception) {
            KycLogger.log(
                "Error clearing models: ${e.message}",
                TAG
            )
        }
    }

    fun checkAndDownload(onModelsReady: () -> Unit, onNoNetwork: () -> Unit) {
        stage = "camera-open"
        val savedPath =
            (preferencesStore as KycPreferencesImpl).sharedPreferences.getString("ml_models_path", "") ?: ""
        val remotePath = config.mlModelsConfig().url

        // A changed URL forces a new download even when old files are present.
        val isPathEqual = savedPath == remotePath
        this.savedPath = savedPath
        this.remotePath = remotePath

        KycLogger.log(
            "Saved path: $savedPath",
            TAG
        )

        KycLogger.log(
            "Remote path: $remotePath",
            TAG
        )

        // Because of short-circuiting, hasModels runs only when the paths match, so otherwise
        // debugInfo keeps its previous value.
        if (isPathEqual && hasModels()) {
            onModelsReady()
            return
        }

        // check if there's network connection
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.getActiveNetworkInfo()
        // A network that is still connecting also counts as connected.
        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
        // Clears the retry flag that startDownload sets.
        if (isConnected) {
            (preferencesStore as KycPreferencesImpl).sharedPreferences.edit()
                .putBoolean("ml_models_download_retry", false).apply()

            // Check the status of the work
            val workInfoList =
                workManager.getWorkInfosForUniqueWork("peltevia-ml-models-work").get()

            // get() blocks the calling thread until WorkManager returns the list.
            if (workInfoList.isNotEmpty()) {
                val workInfo = workInfoList[0]
                // An enqueued, blocked or finished job is cancelled so the KEEP enqueue below
                // takes effect. A running job survives, and KEEP then drops the new request.
                if (workInfo.state != WorkInfo.State.RUNNING) {
                    KycLogger.log(
                        "Unique work cancelled - ${workInfo.state}",
                        TAG
                    )
                    workManager.cancelUniqueWork("peltevia-ml-models-work")
                } else {
                    KycLogger.log(
                        "Unique work is running",
                        TAG
                    )

                    // The worker's progress data carries this flag, and it defaults to false when
                    // absent.
                    val onInitiated = workInfo.progress.getBoolean("on-initiated", false)
                    if (onInitiated) {
                        // The running work reports that the download has been initiated
                        statusLiveData.postValue(ModelDownloadLiveData.State.Initiated)
                    }
                }
            }
            // NOT_REQUIRED, because connectivity was just confirmed above.
            enqueueDownload(NetworkType.NOT_REQUIRED)
        } else {
            onNoNetwork()
        }
    }

    fun startDownload() {
        stage = "flow-launch"

        try {
            // Only the presence of files is checked here, not whether the saved path matches the
            // remote URL.
            if (hasModels()) {
                return
            }

            // Flag the download for retry
            (preferencesStore as KycPreferencesImpl).sharedPreferences.edit().putBoolean("ml_models_download_retry", true).apply()
            // CONNECTED holds the job until a network is available.
            enqueueDownload(NetworkType.CONNECTED)
        } catch (e: Exception) {
            KycLogger.log(
                "Error starting download: ${e.message}",
                TAG
            )
        }
    }

    fun observeStatus(
        scope: AppCompatActivity,
        onResult: (ModelDownloadLiveData.State) -> Unit
    ) {
        // Setting value directly needs the main thread, and it discards any stale state before the
        // new observer attaches.
        statusLiveData.value = null // clear any pending status before observing
        // Keeps a single observer per owner across repeated calls.
        statusLiveData.removeObservers(scope)
        statusLiveData.observe(scope) {
            if (it == null) {
                return@observe
            }
            // Resetting to null consumes the state so later observers are not given it again. The
            // resulting null emission is skipped by the check above.
            statusLiveData.postValue(null)
            onResult(it)
        }
    }

    companion object {
        private const val TAG = "PelteViaModelsDownloadManager"
    }
}
