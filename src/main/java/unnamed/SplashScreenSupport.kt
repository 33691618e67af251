/*
 * Sends the due diligence answers held by the view model to the API and reports the outcome three
 * ways: a log entry, a tracker event keyed by the intent model's partner, and a result posted to
 * submissionResult. A successful response posts SubmissionSucceeded. An unsuccessful response
 * reports its first error, or fallback values when there is none. Any Throwable thrown in the try
 * block is mapped to an error type and a code/message pair, which then go through the same
 * reporting.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.KycDueDiligenceAnswers
import com.iab.digitalidentity.sdk.core.network.model.KycDueDiligenceSubmissionData

class SplashScreenSupport(private val viewModel: DueDiligenceViewModel) {
    suspend fun submitDueDiligence(selector: LaunchScope) {
        // A missing or null answer becomes an empty string, so the request can still be built. A
        // non-String value would make the cast throw and land in the catch block.
        try {
            // API 호출을 위한 데이터 준비
            val answers = KycDueDiligenceAnswers(
                viewModel.formAnswers["source_of_funds"] as String? ?: "",
                viewModel.formAnswers["purpose_of_upgrade"] as String? ?: ""
            )

            val requestData = KycDueDiligenceSubmissionData(
                answers
            )

            // The API instance is obtained inside the try, so a failure to get it is reported like
            // any other error.
            val api = viewModel.lanmeMexApi.value.get()
            val response = api.submitDueDiligenceInfo(requestData)

            // Only the success flag picks the branch; no response data is read on success.
            if (response.success) {
                val app = viewModel.eventTracker.value
                val value = viewModel.intentModel
                app.logSuccess("SubmitEDDInfo", value.partner, null, null, null)

                val tracker = viewModel.eventTracker.value
                val model = viewModel.intentModel
                tracker.trackSubmissionSuccess(model.partner)

                viewModel.submissionResult.postValue(SubmissionSucceeded)
            } else {
                // With a null or empty error list, error is null, so the log and the tracker both
                // get code "-1" and message "Response data is null".
                val error = response.errors?.firstOrNull()
                val app = viewModel.eventTracker.value
                val value = viewModel.intentModel
                app.logFailure(
                    "SubmitEDDInfo",
                    value.partner,
                    null,
                    null,
                    null,
                    error?.code ?: "-1",
                    error?.cause ?: "Response data is null"
                )

                val tracker = viewModel.eventTracker.value
                val model = viewModel.intentModel
                tracker.trackSubmissionFailure(
                    model.partner,
                    error?.code ?: "-1",
                    error?.cause ?: "Response data is null"
                )
                // The posted failure wraps the cause in a NONE error type and falls back to an
                // empty string there. It also carries the raw error object, which may be null.
                viewModel.submissionResult.postValue(
                    SubmissionFailed(
                        KycApiErrorType.NONE(error?.cause ?: ""),
                        error
                    )
                )
            }
        } catch (e: Throwable) {
            // The error code is turned into a string so that it matches the string codes passed in
            // the response branch.
            val type = e.toKycApiErrorType()
            val pair = type.toErrorPair()
            val app = viewModel.eventTracker.value
            val value = viewModel.intentModel
            app.logFailure(
                "SubmitEDDInfo",
                value.partner,
                null,
                null,
                null,
                pair.first.toString(),
                pair.second
            )

            val tracker = viewModel.eventTracker.value
            val model = viewModel.intentModel
            tracker.trackSubmissionFailure(
                model.partner,
                pair.first.toString(),
                pair.second
            )
            // No API error object exists on this path, so null is posted alongside the mapped
            // type.
            viewModel.submissionResult.postValue(SubmissionFailed(type, null))
        }
    }
}
