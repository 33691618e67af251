/*
 * Submits the two due diligence answers, together with the intent token, through the repository's
 * API service.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.KycDueDiligenceAnswers
import com.iab.digitalidentity.sdk.core.network.model.KycDueDiligenceSubmissionData

/**
 * A missing or null answer is sent as an empty string. A non-String answer makes the cast throw,
 * and a null intentModel throws at !!.
 */
suspend fun SubmitDueDiligence(state: DueDiligenceState) =
        (state.repository.value as DueDiligenceRepositoryImpl).apiService.get().updateDueDiligenceInfo(
            state.intentModel!!.token,
            KycDueDiligenceSubmissionData(
                KycDueDiligenceAnswers(
                    state.answers["source_of_funds"] as String? ?: "",
                    state.answers["purpose_of_upgrade"] as String? ?: ""
                )
            )
        )
