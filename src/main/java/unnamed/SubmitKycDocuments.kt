/*
 * Takes the presigned URL response for a KYC submission and sorts its document URLs by document
 * type. It rejects the response through onApiError when a required URL or the submission id is
 * blank. Otherwise it builds the upload list and passes it to the repository. The repository
 * uploads the files, then calls the three KYC callbacks.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.core.model.FileUploadData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import kotlin.jvm.internal.Ref

/**
 * Handles the presigned URL response for the KYC documents
 * Collects the document URLs and starts the file upload, or reports an error
 */
class SubmitKycDocuments(
    private val viewModel: PelteViaKTPSelfieScanViewModel
) : suspend (UnifiedKycResponse.SubmissionUrlResponse?) -> Unit {
    
    override suspend fun invoke(submissionResponse: UnifiedKycResponse.SubmissionUrlResponse?) {
        // A null response gives an empty list, so both required URLs stay blank and the first
        // error branch is taken.
        val documents = submissionResponse?.documents ?: emptyList()
        val submissionUuid = submissionResponse?.submissionUuid
        
        var ktpDocumentUrl = ""
        var selfieDocumentUrl = ""
        // Shared with the additional selfie handler
        val additionalSelfieDocumentUrl = Ref.ObjectRef<String>()
        additionalSelfieDocumentUrl.element = ""
        
        // Unknown document types are skipped. A repeated type overwrites the earlier URL, and a
        // null URL becomes an empty string.
        documents.forEach { document ->
            when (document.documentType) {
                "KYC_PROOF" -> ktpDocumentUrl = document.url ?: ""
                "SELFIE" -> selfieDocumentUrl = document.url ?: ""
                "ADDITIONAL_SELFIE" -> additionalSelfieDocumentUrl.element = document.url ?: ""
            }
        }
        
        viewModel.savedState.copy(
            kycSubmissionUuid = submissionUuid ?: ""
        )
        
        // Validate required documents
        if (ktpDocumentUrl.isBlank() || selfieDocumentUrl.isBlank()) {
            val error = Throwable(
                "Document URL is blank, KTP:${ktpDocumentUrl.isBlank()} Selfie:${selfieDocumentUrl.isBlank()}"
            )
            viewModel.onApiError(
                ApiEndpoint.API_GET_PRESIGNED_URL,
                ApiErrorType.Undefined(
                    error.toString(),
                    ErrorUtils.isNetworkError(error)
                )
            )
            return
        }
        
        if (submissionUuid.isNullOrBlank()) {
            val error = Throwable("Submission ID is blank")
            viewModel.onApiError(
                ApiEndpoint.API_GET_PRESIGNED_URL,
                ApiErrorType.Undefined(
                    error.toString(),
                    ErrorUtils.isNetworkError(error)
                )
            )
            return
        }
        
        // Build file upload data list
        val fileUploads = listOf(
            FileUploadData(viewModel.savedState.kycProofFilePath, ktpDocumentUrl, FileUploadType.KYC_PROOF),
            FileUploadData(viewModel.savedState.selfieFilePath, selfieDocumentUrl, FileUploadType.SELFIE)
        )
        
        val additionalSelfieUrl = additionalSelfieDocumentUrl.element
        val onAdditionalSelfie = AdditionalSelfieHandler(viewModel, fileUploads, additionalSelfieDocumentUrl)
        // The handler runs only when an ADDITIONAL_SELFIE document carried a non-blank URL.
        if (additionalSelfieUrl.isNotBlank()) {
            onAdditionalSelfie.invoke(additionalSelfieUrl)
        }
        
        // Trigger upload
        viewModel.kycRepository.uploadFilesAndSubmitKyc(
            viewModel.viewModelScope,
            fileUploads,
            KycSubmitAction(viewModel),
            KycUploadStateCallback(viewModel),
            KycUploadResultCallback(viewModel)
        )
    }
}
