/*
 * Does nothing when the submission is null. Otherwise it maps the status text to SubmissionStatus,
 * saves it with stage COMPLETED, and then branches on the rejected flag.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState

/**
 * Stores the submission id and status of [submission], then either hands a rejected submission
 * to [KycViewModel.handleSubmission] or records the verification result and posts the done state.
 */
internal suspend fun updateSubmissionStatus(
    state: KycViewModel,
    submission: UnifiedKycResponse.CurrentSubmissionStatusData?,
    rejected: Boolean,
    selfieLivenessRejected: Boolean
) {
    submission?.let {
        val findMessage = it.status ?: ""
        // A missing status is treated as empty text. An empty or unknown status makes valueOf
        // throw, so the saved status becomes null.
        val activeSubmission = try {
            SubmissionStatus.valueOf(findMessage)
        } catch (
            throwable: Throwable
        ) {
            throwable.message
            null
        }

        // A missing submission id is stored as an empty string.
        state.savedState.update(
            submissionId = it.submissionId ?: "",
            submissionStage = SubmissionStage.COMPLETED,
            submissionStatus = activeSubmission
        )

        // Rejected submissions skip both the verification result and the Done post here.
        if (rejected) {
            state.handleSubmission(it, selfieLivenessRejected)
        } else {
            // Only a COMPLETED status records a result. Any result other than exactly VALID,
            // including null, is saved as INVALID.
            if ((it.status ?: "") == "COMPLETED") {
                if (it.result == "VALID") {
                    state.savedState.update(verificationResult = VerificationResult.VALID)
                } else {
                    state.savedState.update(verificationResult = VerificationResult.INVALID)
                }
            }

            // Done is posted on every path that is not rejected, even when no verification result
            // was written.
            state.kycState.postValue(GopayIDKYCState.Done)
        }
    }
}
