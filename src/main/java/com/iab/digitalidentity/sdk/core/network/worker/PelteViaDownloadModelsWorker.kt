package com.iab.digitalidentity.sdk.core.network.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.iab.digitalidentity.sdk.core.network.DataCaptureApi
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import unnamed.AnalyticsLogger
import unnamed.KycPreferences
import unnamed.KycPreferencesImpl
import unnamed.ModelDownloadLiveData
import unnamed.SdkComponentHolder
import unnamed.SdkEnvironment
import unnamed.SdkLogger
import unnamed.SourceInfoProvider
import unnamed.logModelsDownloadFailed
import unnamed.toErrorInfo
import unnamed.toKycApiErrorType

/**
 * A background worker responsible for downloading, extracting, and managing
 * KYC (Know Your Customer) machine learning model files from a remote source.
 * This worker handles progress tracking, logging, error handling, retries, and extraction of the downloaded files.
 *
 * @property applicationContext2 The context used for file access and other operations.
 * @param params The worker parameters injected by the [WorkManager].
 */
internal class PelteViaDownloadModelsWorker(
    val applicationContext2: Context,
    params: WorkerParameters
) : CoroutineWorker(applicationContext2, params) {

    /** Provides the source name used for telemetry */
    private var modelSource: SourceInfoProvider? = null

    /** API client for performing the actual download */
    private var dataCaptureApi: DataCaptureApi? = null

    /** Provides configuration preferences such as whether to retry */
    private var preferences: KycPreferences? = null

    /** Logger used to report download events */
    private var dataCapture: AnalyticsLogger? = null

    /** Tracks the start time of download to calculate duration */
    private var startTimeMillis: Long = 0

    /** Live data used to observe download progress */
    private val stateLiveData by lazy { ModelDownloadLiveData.getInstance() }

    /** Path of the directory the downloaded models are extracted to */
    private val progressLiveData by lazy { applicationContext2.filesDir.absolutePath }

    /** Source name used for logging and telemetry */
    private var sourceName: String = ""

    /** Indicates whether download should be retried after a failure */
    private var retryEnabled: Boolean = true

    /** Provides the ML models endpoint */
    private var authenticator: SdkEnvironment? = null

    /** Content length of the downloaded model file */
    private var downloadedBytes: Long = 0

    /**
     * Posts the given download state to [stateLiveData] and publishes, via [setProgressAsync],
     * whether the download has been initiated.
     */
    private fun postProgress(of: ModelDownloadLiveData.State) {
        stateLiveData.postValue(of)

        setProgressAsync(
            Data.Builder()
                .putBoolean("on-initiated", of is ModelDownloadLiveData.State.Initiated)
                .build()
        )
    }

    /**
     * The entry point for the worker. It handles the download lifecycle including logging, error handling, retry logic, and file extraction.
     * Logs download events to [AnalyticsLogger] and returns success, failure, or retry based on the outcome.
     *
     * @return Result indicating success, failure, or that a retry is required.
     */
    override suspend fun doWork(): Result {
        // When no component is registered, every dependency stays null and the non-null assertions
        // that follow throw.
        SdkComponentHolder.component?.let {
            modelSource = it.sourceInfoProvider.get()
            preferences = it.preferencesProvider.get()
            authenticator = it.environment
            dataCaptureApi = it.dataCaptureApiProvider.get()
            dataCapture = it.analyticsLoggerProvider.get()
        }
        startTimeMillis = System.currentTimeMillis()
        // This runs outside runCatching, so a missing environment throws out of doWork instead of
        // producing a retry.
        val modelUrl = authenticator!!.mlModelsEndpoint().getUrl()

        runCatching {
            sourceName = modelSource!!.sourceName()

            val methodName = inputData.getString("debug_entry").orEmpty()
            // The comment sent with the start event has the form "<debug_info>:<extraction
            // directory>", using an empty string when no debug info is given.
            val comments = inputData.getString("debug_info").orEmpty() + ":" + progressLiveData

            // The start event is logged only on the first attempt, so retries do not count as new
            // downloads.
            if (runAttemptCount == 0) {
                dataCapture!!.logEvent(
                    "GP KYC Training Model Download Started",
                    mapOf(
                        "Source" to sourceName,
                        "ModelUrl" to modelUrl,
                        "Count" to runAttemptCount,
                        "MethodName" to methodName,
                        "UserComment" to comments
                    ),
                    ""
                )
            }

            // Publishing Initiated sets the "on-initiated" progress flag to true; every later
            // state sets it back to false.
            postProgress(ModelDownloadLiveData.State.Initiated)
            val response = dataCaptureApi!!.downloadModels(modelUrl)

            if (!response.isSuccessful) {
                val msg = response.errorBody()?.string() ?: "Failed to download ml models, code: ${response.code()}"
                SdkLogger.log(msg, TAG)
                val error = Exception(msg).toKycApiErrorType()
                postProgress(ModelDownloadLiveData.State.Failed(error))
                // Returning here skips the completion event and keeps the exceptionOrNull handler
                // below from running for an HTTP error.
                return retryOrFail(modelUrl, error.toErrorInfo().message)
            }

            // A successful response without a body is treated as success
            val body = response.body() ?: return@runCatching
            // The archive is written under a fixed name, so each attempt overwrites whatever a
            // previous attempt left behind.
            val zipFile = File(applicationContext2.filesDir, "ojo-sdk-models.zip")
            zipFile.parentFile?.mkdirs()

            body.byteStream().use { inputStream ->
                FileOutputStream(zipFile).use { outputStream ->
                    val total = body.contentLength()
                    // The value logged as FileSize is the length reported by the response, not the
                    // number of bytes counted while copying.
                    downloadedBytes = total
                    val buffer = ByteArray(8192)
                    var bytesRead = inputStream.read(buffer)
                    var downloaded = 0L

                    while (bytesRead >= 0) {
                        outputStream.write(buffer, 0, bytesRead)
                        downloaded += bytesRead
                        bytesRead = inputStream.read(buffer)
                        // For example, with 8192 bytes written out of a 32768-byte body, the
                        // progress posted is 8192 * 100 / 32768 = 25.
                        postProgress(ModelDownloadLiveData.State.Progress(((downloaded * 100) / total).toInt()))
                    }
                }
            }

            val destDir = File(progressLiveData)
            // Both sides of the check use canonical paths, so ".." segments and symbolic links are
            // resolved before entry paths are compared.
            val destCanonicalPath = destDir.canonicalPath
            ZipInputStream(FileInputStream(zipFile)).use { zis ->
                generateSequence(zis::getNextEntry).forEach { entry ->
                    val out = File(destDir, entry.name)
                    val outCanonicalPath = out.canonicalPath
                    // An entry resolving to the target directory itself, or anywhere beneath it,
                    // is accepted; any other resolved path ends the whole extraction with a
                    // SecurityException, which the failure branch below turns into a retry or
                    // failure.
                    if (outCanonicalPath != destCanonicalPath &&
                        !outCanonicalPath.startsWith(destCanonicalPath + File.separator)
                    ) {
                        throw SecurityException("Zip entry is outside of the target directory: ${entry.name}")
                    }
                    if (entry.isDirectory) out.mkdirs() else {
                        out.parentFile?.mkdirs()
                        out.outputStream().use { zis.copyTo(it) }
                    }
                    zis.closeEntry()
                }
            }

            // The archive is removed only after every entry has been extracted; if extraction
            // throws, the zip file stays in place until the next attempt overwrites it.
            zipFile.takeIf { it.exists() }?.delete()
            val duration = System.currentTimeMillis() - startTimeMillis

            (preferences!! as KycPreferencesImpl).sharedPreferences.edit().putString("ml_models_path", modelUrl).apply()
            postProgress(ModelDownloadLiveData.State.Completed)

            dataCapture!!.logEvent(
                "GP KYC Training Model Download Complete",
                mapOf(
                    "Source" to sourceName,
                    "ModelUrl" to modelUrl,
                    "TimeToDownload" to duration.toInt(),
                    "FileSize" to downloadedBytes
                ),
                ""
            )
        }.exceptionOrNull()?.let { e ->
            val error = e.toKycApiErrorType()
            SdkLogger.log(e.toString(), TAG)
            SdkLogger.log(error.toString(), TAG)
            postProgress(ModelDownloadLiveData.State.Failed(error))
            return retryOrFail(modelUrl, error.toErrorInfo().message)
        }
        return Result.success()
    }

    private fun retryOrFail(source: String, errorCode: String?): Result {
        val elapsed = System.currentTimeMillis() - startTimeMillis
        // The retry flag is read again on every failure, so a change to the stored preference
        // takes effect on the next failed attempt without rescheduling the work.
        retryEnabled = (preferences!! as KycPreferencesImpl).sharedPreferences.getBoolean("ml_models_download_retry", true)
        return when {
            // With retries turned off, a stopped worker cancels the whole unique work chain so the
            // scheduler does not run it again.
            !retryEnabled && isStopped -> {
                SdkLogger.log("Cancel unique work on stopped", TAG)
                WorkManager.getInstance(applicationContext2).cancelUniqueWork(WORK_NAME)
                dataCapture!!.logModelsDownloadFailed(sourceName, source, elapsed.toInt(), downloadedBytes, errorCode)
                Result.failure()
            }
            // runAttemptCount starts at 0, so at most three retries follow the first run, giving
            // four attempts in all before failure is reported.
            retryEnabled && runAttemptCount < 3 -> {
                SdkLogger.log("Retrying download models, attempt: $runAttemptCount", TAG)
                Result.retry()
            }
            else -> {
                SdkLogger.log("Failed to download models after $runAttemptCount attempts", TAG)
                dataCapture!!.logModelsDownloadFailed(sourceName, source, elapsed.toInt(), downloadedBytes, errorCode)
                Result.failure()
            }
        }
    }

    companion object {
        const val WORK_NAME = "peltevia-ml-models-work"
        const val KEY_EM_KYC_ML_MODELS_PATH = "ml_models_path"
        const val KEY_EM_KYC_ML_MODELS_DOWNLOAD_RETRY = "ml_models_download_retry"
        private const val TAG = "PelteViaDownloadModelsWorker"
    }
}
