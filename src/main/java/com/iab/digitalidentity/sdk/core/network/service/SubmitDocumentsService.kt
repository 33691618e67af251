/*
 * A WorkManager coroutine worker that confirms the stored document capture with the KYC service
 * and then uploads the ID and selfie images. submitDocuments loads the saved progress and keeps
 * the upload session id. It calls confirmDocuments, stores the returned image ids and upload URLs,
 * then zips two single-emission flows that each upload one JPEG. Each outcome goes through
 * successResult or failureResult, which record the SDK step, track an analytics event and build
 * the worker's output under the companion's keys. partner, token and uploadSessionId start empty
 * and are read by the confirm call and the analytics, so they must be assigned before
 * submitDocuments runs.
 */
package com.iab.digitalidentity.sdk.core.network.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

import unnamed.BiometricViewModelDefaultExecutor
import unnamed.ConfirmDocumentsRequest
import unnamed.ImageUploadStep
import unnamed.KycCoreSdk
import unnamed.KycLogger
import unnamed.KycUpgradeProgressStore
import unnamed.NumberHandler
import unnamed.SdkCore
import unnamed.SubmitDocumentsApi
import unnamed.setNavigationBarDividerColor
import unnamed.kycServiceApi
import unnamed.startDocumentUpload

/**
 * The confirm-and-upload job (tag kyc_confirm_and_upload_job_tag_v2, unique work
 * "SubmitDocumentsWorkService"): confirms the captured documents kept in the upload progress with
 * the KYC service at the launch's base URL, then uploads both images to the URLs it answers,
 * reporting its status as progress. A refusal or a failed call fails the job with the error's code
 * and message.
 */
class SubmitDocumentsService(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /**
     * Upload progress: it is loaded at the start of submitDocuments, saved after confirmation, and
     * it holds the kept upload session id.
     */
    val storage = KycUpgradeProgressStore()
    val analytics = KycCoreSdk.analytics()
    var partner = ""
    var token = ""
    var uploadSessionId = ""
    /**
     * Computed on first read by an analytics event, then reused by later events.
     */
    val kycSessionId: Lazy<String?> = lazy { setNavigationBarDividerColor(this).invoke() }
    /**
     * Set when the worker object is built. successResult reports ElapsedTime as milliseconds since
     * then, so finishing 4,200 ms later gives 4200.
     */
    val jobStartTime = System.currentTimeMillis()

    private val api: SubmitDocumentsApi by lazy { kycServiceApi<SubmitDocumentsApi>() }

    override suspend fun doWork(): Result = startDocumentUpload() as Result

    fun log(message: String) = KycLogger.log(message, "SubmitDocumentsService")

    /** The identity check's step, as the SDK records it. */
    fun setStep(step: BiometricViewModelDefaultExecutor) {
        KycCoreSdk.currentState().step = step.name
    }

    suspend fun updateStatus(status: String, message: String?) =
        setProgress(workDataOf(KEY_STATUS to status, KEY_STATUS_MESSAGE to message))

    /**
     * Marks the step as completed, tracks the completion with its elapsed time, and returns
     * success with the step's name under KEY_STEP.
     */
    fun successResult(step: NumberHandler): Result {
        setStep(BiometricViewModelDefaultExecutor.DOCUMENTS_UPLOADING_COMPLETED)
        analytics.track("GP KYC Document Upload Completed", mapOf("Source" to partner, "KYCSessionID" to kycSessionId.value,
            "ElapsedTime" to (System.currentTimeMillis() - jobStartTime)))
        return Result.success(workDataOf(KEY_STEP to step.name))
    }

    /**
     * Logs, marks the step as failed and tracks it, then returns failure carrying the step name,
     * error code and message as output data.
     */
    fun failureResult(step: NumberHandler, status: String, code: String, message: String): Result {
        log("$status failed: $code $message")
        setStep(BiometricViewModelDefaultExecutor.DOCUMENTS_UPLOADING_FAILED)
        analytics.track("GP KYC Document Upload Failed", mapOf("Source" to partner, "KYCSessionID" to kycSessionId.value,
            "Step" to step.name, "ErrorCode" to code, "ErrorMessage" to message))
        return Result.failure(workDataOf(KEY_STEP to step.name, KEY_ERROR_CODE to code, KEY_ERROR_MESSAGE to message))
    }

    /** The documents are confirmed (their ids and upload URLs kept in the progress), then both images go up at once. */
    suspend fun submitDocuments(): Result {
        val state = storage.loadState()
        // Kept before confirming, so a failed run leaves it stored. Only a successful upload
        // clears it below.
        storage.keepUploadSessionId(uploadSessionId)
        updateStatus("Confirming Documents", null)
        val confirmed = try {
            val response = api.confirmDocuments(token, ConfirmDocumentsRequest(uploadSessionId, partner,
                if (state.selectedIDType == 1) "PASSPORT" else "KTP", state.jobTitle, state.nationality))
            val body = response.body()
            // A missing body and success false both count as a refusal. The first server error
            // supplies the code and cause. Without one, a 500 gives code "500" and message "HTTP
            // 500".
            if (!response.isSuccessful || body?.success != true) {
                val error = body?.errors?.firstOrNull()
                return failureResult(NumberHandler.STEP_CONFIRM_DOCUMENTS, "Confirming Documents",
                    error?.code ?: response.code().toString(), error?.cause ?: "HTTP ${response.code()}")
            }
            body.data
        } catch (e: Exception) {
            // Network or parsing exceptions fail with code "-1". An exception with no message
            // gives the text "null".
            return failureResult(NumberHandler.STEP_CONFIRM_DOCUMENTS, "Confirming Documents", "-1", e.message.toString())
        }
        log("confirmDocuments success")
        // Missing ids or URLs are saved as empty strings.
        state.idImageId = confirmed?.idImage?.id.orEmpty()
        state.idImageUploadUrl = confirmed?.idImage?.uploadUrl.orEmpty()
        state.selfieImageID = confirmed?.selfieImage?.id.orEmpty()
        state.selfieImageUploadUrl = confirmed?.selfieImage?.uploadUrl.orEmpty()
        state.confirmedByUser = true
        // Saved before uploading, so the confirmed ids and URLs survive a failed upload.
        storage.saveState(state)

        // A holder shared by the catch block and the collector, so either can set the run's
        // Result.
        val result = Ref.ObjectRef<Any?>()
        flow { emit(uploadImage(state.idImageUploadUrl, state.idImagePath)) }
            .zip(flow { emit(uploadImage(state.selfieImageUploadUrl, state.selfieImagePath)) }) { first, second -> combineResponses(arrayOf(first, second)) }
            .catch { e ->
                log("uploadImages failure")
                // A refused image reaches here through combineResponses' exception, for example
                // "HTTP 403 …" with code "-1".
                result.element = failureResult(NumberHandler.STEP_UPLOAD_IMAGES, "Uploading Images", "-1", e.message.toString())
            }
            .collect(ImageUploadStep(this, result))
        // Clears the kept session id only when the whole run succeeded.
        if (result.element is Result.Success) storage.keepUploadSessionId("")
        return result.element as Result
    }

    private suspend fun uploadImage(url: String, path: String): Response<*> =
        api.uploadImage(url, File(path).asRequestBody("image/jpeg".toMediaType()))

    /** The images' answers together: the first refused one fails the upload with its status. */
    fun combineResponses(responses: Array<Response<*>>): Response<*> {
        // The first unsuccessful response, checked in ID-then-selfie order, throws with its status
        // code and error body. If both succeed, the selfie response is returned.
        responses.firstOrNull { !it.isSuccessful }?.let { throw IllegalStateException("HTTP ${it.code()} ${it.errorBody()?.string().orEmpty()}") }
        return responses.last()
    }

    companion object {
        const val KEY_STATUS = "key_data_status"
        const val KEY_STATUS_MESSAGE = "key_data_status_message"
        const val KEY_STEP = "key_data_step"
        const val KEY_ERROR_CODE = "key_data_detailed_error_code"
        const val KEY_ERROR_MESSAGE = "key_data_detailed_error_message"

        @JvmStatic
        suspend fun uploadDocuments(service: SubmitDocumentsService): Result = service.submitDocuments()
    }
}
