/*
 * Value type holding optional challenge details and whether they came from polling; equality and
 * hashing use both fields, and toString labels it FRVerificationFailed.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

class ArchTaskExecutorExternalSyntheticLambda0(
    val details: UnifiedKycResponse.ChallengeDetails?,
    val isFromPoll: Boolean
) : onHelp() {
    override fun toString(): String {
        return "FRVerificationFailed(details=$details, isFromPoll=$isFromPoll)"
    }

    override fun hashCode(): Int {
        // Null details count as 0; for example, a details hash of 5 with isFromPoll true gives 5 *
        // 31 + 1 = 156.
        return (details?.hashCode() ?: 0) * 31 + (if (isFromPoll) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArchTaskExecutorExternalSyntheticLambda0) return false
        if (details != other.details) return false
        if (isFromPoll != other.isFromPoll) return false
        return true
    }

}
