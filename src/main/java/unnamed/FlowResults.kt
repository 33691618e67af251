package unnamed

import android.content.Intent
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResult
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus

/**
 * Clears the results of earlier flows when a new flow is launched, so that the observers of the
 * new flow get only its own result.
 */
object FlowResults {
    @JvmStatic
    fun clear() {
        KycLiveData.instance?.value = null
        VerificationLiveData.instance?.value = null
        SelfieLiveData.instance?.value = null
        KtpScanLiveData.instance?.value = null
        ChallengeLiveData.instance?.value = null
        CaptureResultLiveData.instance?.value = null
    }

    /**
     * Hands the end of a navigator flow's screen (its result's status, submission id and flow
     * data) to the observers of the flow that [action] names. Set at once on the main thread: a post
     * left pending (a screen closed without its looper running on) would swallow later posts.
     */
    @JvmStatic
    fun post(action: NavigationAction?, data: Intent) {
        val status = data.getSerializableExtra("identity_status") as? DocumentVerificationResultStatus ?: DocumentVerificationResultStatus.NOT_COMPLETED
        val submissionId = data.getStringExtra("identity_submission_id").orEmpty()
        val extra = data.getParcelableExtra<DigitalIdentityExtraData>("extra_flow_data")
        val result = DocumentVerificationResult(SdkCore.state().correlationId.orEmpty(), status, submissionId, extra)
        // The flow's result as the KYC and challenge observers take it.
        val flowResult = when (status) {
            DocumentVerificationResultStatus.COMPLETED -> CaptureResult.SUCCESS
            DocumentVerificationResultStatus.ERROR -> CaptureResult.FAILURE
            DocumentVerificationResultStatus.NOT_COMPLETED -> CaptureResult.USER_CANCELLED
        }
        when (action) {
            NavigationAction.LAUNCH_KTP_SCAN -> KtpScanLiveData.instance?.value = result
            NavigationAction.LAUNCH_SELFIE_LIVENESS -> SelfieLiveData.instance?.value = result
            NavigationAction.LAUNCH_SELFIE_VERIFICATION -> VerificationLiveData.instance?.value = result
            NavigationAction.LAUNCH_IDENTITY_VERIFICATION -> KycLiveData.instance?.value = KycSubmissionResult(flowResult, submissionId, status.name, extra)
            // The challenge's observers get its id, and the verification token once verified.
            NavigationAction.LAUNCH_ON_DEMAND_FR -> ChallengeLiveData.instance?.value = IdentityCallbackData(
                data.getStringExtra("challenge_id"), data.getStringExtra("verification_token"), flowResult, extra)
            else -> {}
        }
    }
}
