/*
 * Runs as a background WorkManager coroutine job that packs one capture session's frames, aurora
 * frames or logs folder into a zip archive and uploads it to a URL fetched from the backend.
 * doWork resolves dependencies from SdkComponentHolder and parses inputData into uploadFiles. It
 * then calls zipFiles, then getUploadData, which hands the fetched URL and form fields to
 * uploadZippedFile. Fetching the URL and uploading the archive each keep their own retry counter,
 * checked against uploadFiles.retryLimit, and retries are recursive calls within the same run.
 * Success and final failure both delete the session folder and archive, and an analytics event is
 * logged for retries, successes and failures of FRAMES, AURORA_FRAMES and LOGS uploads.
 */
package com.iab.digitalidentity.sdk.core.network.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData
import com.iab.digitalidentity.sdk.core.network.DataCaptureApi
import com.iab.digitalidentity.sdk.core.network.uploadFile

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.io.NoSuchFileException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.AnalyticsLogger
import unnamed.ApiRequestInfo
import unnamed.ApiRoute
import unnamed.BrowserServiceFileProvider as UploadStep
import unnamed.ErrorBodyReader
import unnamed.FileRequestBody
import unnamed.SdkComponentHolder
import unnamed.SdkLogger
import unnamed.SdkSessionState
import unnamed.ServiceFailureSender
import unnamed.UploadUrlFetcher
import unnamed.setOnItemSelectedAction as UploadType

/**
 * Holds the state of one work run: the parsed input, the dependencies pulled from the component
 * and the two retry counters. It uploads one archive per run, chosen by uploadFiles.uploadType.
 */
internal class KycSdkDataCaptureService(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Assigned in doWork before zipping. The lazy paths, log, kycSessionId and cameraSessionId all
     * read it, so none of them may be touched before that assignment.
     */
    lateinit var uploadFiles: DataCaptureInputData
    private lateinit var dataCaptureApi: DataCaptureApi

    lateinit var logTag: SdkLogger
    /**
     * Counts failed upload-URL fetches, while uploadZipFileRetryCount counts failed archive
     * uploads. Both start at INITIAL_RETRY_COUNT, so a failure at one step does not use up retries
     * at the other.
     */
    private var uploadRetryCount = INITIAL_RETRY_COUNT
    private var uploadZipFileRetryCount = INITIAL_RETRY_COUNT
    lateinit var streamInfo: SdkSessionState

    private lateinit var repository: AnalyticsLogger

    // directories and the zip archives written into them
    val framesDirectory by lazy { File(context.filesDir, "frames/" + uploadFiles.directoryName) }
    /**
     * The archive is created inside the folder it packs, so deleting the folder in clearFiles also
     * removes it. For example, directoryName "s1" gives filesDir/frames/s1/s1.zip.
     */
    private val framesZipFile by lazy { File(framesDirectory, uploadFiles.directoryName + ".zip") }
    val logsDirectory by lazy { File(context.filesDir, "logs/" + uploadFiles.directoryName) }
    private val logsZipFile by lazy { File(logsDirectory, uploadFiles.directoryName + ".zip") }
    val auroraFramesDirectory by lazy { File(context.filesDir, "aurora_frames/" + uploadFiles.directoryName) }
    private val auroraFramesZipFile by lazy { File(auroraFramesDirectory, uploadFiles.directoryName + ".zip") }

    // Upload errors that fail the work immediately instead of being retried
    private val nonRetryableErrors = setOf(
        "EntityTooLarge",
        "AccessDenied",
        "SecurityTokenExpired"
    )

    /**
     * The component's providers are read only when it is non-null. The same null check then
     * decides between doing the work and returning Result.retry(), so WorkManager reschedules the
     * job instead of running it without dependencies.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        SdkComponentHolder.component?.also {
            dataCaptureApi = it.dataCaptureApiProvider.get()
            logTag = it.loggerProvider.get()
            streamInfo = it.stateProvider.get()
            repository = it.analyticsLoggerProvider.get()
        }

        return if (SdkComponentHolder.component != null) {
            // Zipping and the upload are blocking file and network I/O, so the whole pipeline runs
            // on the IO dispatcher.
            withContext(Dispatchers.IO) {
                uploadFiles = DataCaptureInputData.fromWorkData(inputData)
                val uploadType = uploadFiles.uploadType
                val zipFile = zipFiles(uploadType)
                if (zipFile != null) {
                    getUploadData(zipFile, uploadType)
                } else {
                    // A null archive means the source folder was missing, and the work fails
                    // without contacting the backend.
                    Result.failure()
                }
            }
        } else {
            Result.retry()
        }
    }

    /**
     * Logs an analytics retry event carrying the step that failed and its message. The frames and
     * aurora types share one event name, LOGS has its own, and any other upload type logs nothing.
     */
    private fun trackRetry(errorType: UploadStep, errorMessage: String?) {
        when (uploadFiles.uploadType) {
            UploadType.FRAMES,
            UploadType.AURORA_FRAMES -> {
                repository.logEvent(
                    "GP KYC Frames Upload Retry", mapOf(
                        Pair(
                            "Source",
                            uploadFiles.partner
                        ), Pair(
                            "SessionName",
                            uploadFiles.directoryName
                        ), Pair(
                            "CurrentStep",
                            errorType.name
                        ), Pair(
                            "ErrorMessage", "$errorType: $errorMessage"
                        ), Pair(
                            "KYCSessionID", kycSessionId()
                        ), Pair(
                            "CameraSessionID", cameraSessionId()
                        ), Pair(
                            "PartnerSessionId", uploadFiles.partnerSessionId
                        ), Pair(
                            "UserComment", uploadFiles.toUserCommentString()
                        )
                    ), ""
                )
            }

            UploadType.LOGS -> {
                repository.logEvent(
                    "GP KYC Logs Upload Retry", mapOf(
                        Pair(
                            "Source",
                            uploadFiles.partner
                        ), Pair(
                            "SessionName",
                            uploadFiles.directoryName
                        ), Pair(
                            "CurrentStep",
                            errorType.name
                        ), Pair(
                            "ErrorMessage", "$errorType: $errorMessage"
                        ), Pair(
                            "KYCSessionID", kycSessionId()
                        ), Pair(
                            "CameraSessionID", cameraSessionId()
                        ), Pair(
                            "PartnerSessionId", uploadFiles.partnerSessionId
                        ), Pair(
                            "UserComment", uploadFiles.toUserCommentString()
                        )
                    ), ""
                )
            }

            else -> Unit
        }
    }

    /**
     * Picks the source folder and archive for the upload type, then writes every non-zip entry
     * beneath the folder into the archive with paths relative to the folder. It returns the
     * archive, or null when the folder is absent or not a directory.
     */
    @Throws(IOException::class)
    fun zipFiles(uploadType: UploadType): File? {
        log("Zipping $uploadType Files")
        val (sourceFolder, zipFileDir) = when (uploadType) {
            UploadType.FRAMES -> {
                Pair(framesDirectory, framesZipFile)
            }

            UploadType.AURORA_FRAMES -> {
                Pair(
                    auroraFramesDirectory,
                    auroraFramesZipFile
                )
            }

            UploadType.LOGS -> {
                // When debug is enabled, the hidden companion files of each captured image are
                // copied into the logs folder first, so they end up in the logs archive.
                if (uploadFiles.bestFrameDebugEnabled == true) {
                    uploadFiles.latestCapturedImageData.forEach {
                        try {
                            log("Start copy debug images for $it")
                            val destLogsFolder = logsDirectory
                            val capturedImage = File(it)
                            if (!capturedImage.exists()) {
                                throw NoSuchFileException(
                                    file = capturedImage,
                                    reason = "The source file doesn't exist."
                                )
                            }
                            if (!destLogsFolder.exists()) {
                                throw NoSuchFileException(
                                    file = destLogsFolder,
                                    reason = "The destination file doesn't exist."
                                )
                            }
                            // For "/x/img.jpg" the copies are "/x/.img.jpg" and "/x/.img.jpg.png".
                            // Only the visible image's existence is checked here, so a missing
                            // hidden file throws from copyTo instead.
                            val hiddenImage = File(capturedImage.parent, "." + capturedImage.name)
                            // With overwrite = false, copyTo throws if the destination already
                            // exists. The catch below logs this, skips the remaining copy for that
                            // image and moves on to the next path.
                            hiddenImage.copyTo(File(destLogsFolder, hiddenImage.name), overwrite = false)
                            val debugImage = File(
                                capturedImage.parent,
                                "." + capturedImage.name + ".png"
                            )
                            debugImage.copyTo(File(destLogsFolder, debugImage.name), overwrite = false)
                        } catch (e: Exception) {
                            log("Failed to copy debug images $e")
                        }
                    }
                }
                Pair(logsDirectory, logsZipFile)
            }
        }

        // An archive is written only when the folder exists. Otherwise this falls through to the
        // null return.
        if (sourceFolder.exists() && sourceFolder.isDirectory) {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFileDir))).use { zipOut ->
                sourceFolder.walkTopDown().forEach { file ->
                    // zip archives, including the one being written, are left out
                    if (file.extension != "zip") {
                        // Turns an absolute path into an entry name relative to the source folder.
                        // For example, "/d/s1/img/1.jpg" under "/d/s1" becomes "img/1.jpg", and a
                        // directory "/d/s1/img" becomes "img/" so it is stored as a folder entry.
                        val zipFileName =
                            file.absolutePath.removePrefix(sourceFolder.absolutePath)
                                .removePrefix("/") + if (file.isDirectory) "/" else ""
                        zipOut.putNextEntry(ZipEntry(zipFileName))

                        if (file.isFile) {
                            file.inputStream().use { fis -> fis.copyTo(zipOut) }
                        }
                    }
                }
            }
            val destinationPath = zipFileDir.absolutePath
            val fileSizeInBytes = zipFileDir.length()
            // Integer division truncates, so 5,500,000 bytes gives 5,500,000 / 1024 = 5371, then
            // 5371 / 1024 = 5, and the log shows "~5 MBs".
            val fileSizeInMB = fileSizeInBytes / 1024 / 1024

            log("Zip Files: $destinationPath, ~$fileSizeInMB MBs")
            return zipFileDir
        }

        log("No Directory found, aborting process")
        return null
    }

    /**
     * Requests upload URLs through a callback API and suspends until one of its callbacks
     * completes the deferred. The success callback uploads the archive and the error callback goes
     * to the retry logic, so the returned Result is whatever those paths return.
     */
    suspend fun getUploadData(
        zipFile: File,
        uploadType: UploadType
    ): ListenableWorker.Result {
        val result = CompletableDeferred<ListenableWorker.Result>()
        // The route name depends on the flow. E_SIGN and COE have dedicated routes, and every
        // other value uses the generic one.
        val routeName = when (uploadFiles.apiRoute) {
            ApiRoute.E_SIGN -> "GetESignFlowDataCaptureUploadUrls"
            ApiRoute.COE -> "GetCOEFlowDataCaptureUploadUrls"
            else -> "GetDataCaptureUploadUrls"
        }

        UploadUrlFetcher.fetchUploadUrls(
            ServiceFailureSender(repository),
            ApiRequestInfo(
                routeName,
                uploadFiles.partner,
                uploadFiles.onboardingPartner
            ),
            { log("Requesting upload urls for $uploadType") },
            null,
            { uploadUrls ->
                result.complete(uploadZippedFile(zipFile, uploadUrls.url, uploadUrls.fields))
            },
            { error ->
                result.complete(retryGetUploadData(zipFile, uploadType, error))
            }
        )
        // Suspends until either the upload result or the retry result has completed the deferred.
        return result.await()
    }

    suspend fun retryGetUploadData(
        zipFile: File,
        uploadType: UploadType,
        errorMessage: String?
    ): ListenableWorker.Result {
        // The counter is incremented before the comparison. With retryLimit 3, failures 1 to 3
        // retry and the fourth fails the work, so the fetch is attempted at most retryLimit + 1
        // times.
        return if (++uploadRetryCount > uploadFiles.retryLimit) {
            failUpload(UploadStep.GET_UPLOAD_URL, errorMessage)
        } else {
            trackRetry(UploadStep.GET_UPLOAD_URL, errorMessage)
            log("Retrying getUploadData, retryCount: $uploadRetryCount, errorMessage: $errorMessage")
            getUploadData(zipFile, uploadType)
        }
    }

    /**
     * Posts the archive to the presigned URL with the given fields. On a successful response it
     * clears the files, logs a success event and returns success. On any other outcome it builds
     * an error message and either fails or calls itself again with the same URL and fields.
     */
    suspend fun uploadZippedFile(
        zipFile: File,
        fileUploadUrl: String,
        fileUploadAdditionalFields: Map<String, Any?>
    ): ListenableWorker.Result {
        log("Uploading files here ${zipFile.absolutePath}")
        // Both a non-successful response and a thrown exception produce a string here, so the code
        // below sees one errorMessage either way.
        val errorMessage = try {
            val response = dataCaptureApi.uploadFile(
                fileUploadAdditionalFields,
                fileUploadUrl,
                FileRequestBody(zipFile)
            )
            if (response.isSuccessful) {
                log("File uploaded successfully, response code: ${response.code()}")
                log("clearing up files")
                clearFiles()
                when (uploadFiles.uploadType) {
                    UploadType.FRAMES,
                    UploadType.AURORA_FRAMES -> {
                        repository.logEvent(
                            "GP KYC Frames Upload Success", mapOf(
                                Pair("Source", uploadFiles.partner),
                                Pair("SessionName", uploadFiles.directoryName),
                                Pair("CurrentStep", ""),
                                Pair("KYCSessionID", kycSessionId()),
                                Pair("CameraSessionID", cameraSessionId()),
                                Pair("PartnerSessionId", uploadFiles.partnerSessionId)
                            ), ""
                        )
                    }

                    UploadType.LOGS -> {
                        repository.logEvent(
                            "GP KYC Logs Upload Success", mapOf(
                                Pair("Source", uploadFiles.partner),
                                Pair("SessionName", uploadFiles.directoryName),
                                Pair("CurrentStep", ""),
                                Pair("KYCSessionID", kycSessionId()),
                                Pair("CameraSessionID", cameraSessionId()),
                                Pair("PartnerSessionId", uploadFiles.partnerSessionId)
                            ), ""
                        )
                    }

                    else -> Unit
                }
                return Result.success()
            } else {
                // An empty or missing error body becomes "". That matches none of the
                // non-retryable words, so such a failure is retried.
                val bodyMessage = response.errorBody()?.let {
                    ErrorBodyReader.read(it)
                } ?: ""
                log(bodyMessage)
                bodyMessage
            }
        } catch (e: Exception) {
            log("Failed to upload the zip file $e")
            e.message ?: e.stackTraceToString()
        }
        // The match is a case-insensitive substring test, so a body containing "accessdenied"
        // anywhere fails the work at once without using up retries.
        nonRetryableErrors.forEach { entityTooLargeErrorFindWord ->
            if (errorMessage.contains(entityTooLargeErrorFindWord, ignoreCase = true)) {
                return failUpload(UploadStep.UPLOAD_FILES, errorMessage)
            }
        }
        // Uses the same pre-increment rule as the URL fetch but its own counter, so with
        // retryLimit 3 the archive is sent at most four times.
        return if (++uploadZipFileRetryCount > uploadFiles.retryLimit) {
            failUpload(UploadStep.UPLOAD_FILES, errorMessage)
        } else {
            trackRetry(UploadStep.UPLOAD_FILES, errorMessage)
            log("Retrying uploadZippedFile, retryCount: $uploadZipFileRetryCount, errorMessage: $errorMessage")
            uploadZippedFile(
                zipFile,
                fileUploadUrl,
                fileUploadAdditionalFields
            )
        }
    }

    /**
     * Deletes the folder and archive for the current upload type. Any type other than FRAMES or
     * AURORA_FRAMES falls to the logs paths.
     */
    private fun clearFiles() {
        when (uploadFiles.uploadType) {
            UploadType.FRAMES -> {
                framesDirectory.deleteRecursively()
                framesZipFile.deleteRecursively()
            }

            UploadType.AURORA_FRAMES -> {
                auroraFramesDirectory.deleteRecursively()
                auroraFramesZipFile.deleteRecursively()
            }

            else -> {
                logsDirectory.deleteRecursively()
                logsZipFile.deleteRecursively()
            }
        }
    }

    /**
     * Ends the work for good: it logs the step and message, logs a failure event for FRAMES,
     * AURORA_FRAMES and LOGS, then deletes the local files. WorkManager receives Result.failure(),
     * so the job is not rescheduled and the captured data is gone.
     */
    fun failUpload(
        errorType: UploadStep,
        errorMessage: String?
    ): ListenableWorker.Result {
        log("Failed, stopped service.")
        log("Failure:$errorType uploadType:${uploadFiles.uploadType} error:$errorMessage")

        when (uploadFiles.uploadType) {
            UploadType.FRAMES,
            UploadType.AURORA_FRAMES -> {
                repository.logEvent(
                    "GP KYC Frames Upload Failure", mapOf(
                        Pair(
                            "Source",
                            uploadFiles.partner
                        ), Pair(
                            "SessionName",
                            uploadFiles.directoryName
                        ), Pair(
                            "CurrentStep",
                            errorType.name
                        ), Pair(
                            "ErrorMessage", "$errorType: $errorMessage"
                        ), Pair(
                            "KYCSessionID", kycSessionId()
                        ), Pair(
                            "CameraSessionID", cameraSessionId()
                        ), Pair(
                            "PartnerSessionId", uploadFiles.partnerSessionId
                        ), Pair(
                            "UserComment", uploadFiles.toUserCommentString()
                        )
                    ), ""
                )
            }

            UploadType.LOGS -> {
                repository.logEvent(
                    "GP KYC Logs Upload Failure", mapOf(
                        Pair(
                            "Source",
                            uploadFiles.partner
                        ), Pair(
                            "SessionName",
                            uploadFiles.directoryName
                        ), Pair(
                            "CurrentStep",
                            errorType.name
                        ), Pair(
                            "ErrorMessage", "$errorType: $errorMessage"
                        ), Pair(
                            "KYCSessionID", kycSessionId()
                        ), Pair(
                            "CameraSessionID", cameraSessionId()
                        ), Pair(
                            "PartnerSessionId", uploadFiles.partnerSessionId
                        ), Pair(
                            "UserComment", uploadFiles.toUserCommentString()
                        )
                    ), ""
                )
            }

            else -> Unit
        }

        clearFiles()
        log("Files deleted.")
        return Result.failure()
    }

    /**
     * Writes to SdkLogger under a fixed tag for every upload type except LOGS.
     */
    fun log(message: String) {
        if (uploadFiles.uploadType != UploadType.LOGS) {
            SdkLogger.log(message, "DataCaptureServiceV2TAG")
        } else {
            try {
                // LOGS uploads are not written to the log; only the SDK environment is read
                SdkComponentHolder.component!!.environment
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Takes the third underscore-separated part of directoryName. "a_b_c_d" gives "c", and a name
     * with fewer than three parts gives "".
     */
    fun kycSessionId() = uploadFiles.directoryName.split("_").getOrNull(2) ?: ""
    /**
     * Takes the fourth part ("d" for "a_b_c_d"), but only for non-LOGS uploads. LOGS always gives
     * "".
     */
    fun cameraSessionId() = if (uploadFiles.uploadType != UploadType.LOGS) {
        uploadFiles.directoryName.split("_").getOrNull(3) ?: ""
    } else ""

    /**
     * Both retry counters start from this value at the beginning of each run.
     */
    companion object{
        const val INITIAL_RETRY_COUNT = 0
    }
}
