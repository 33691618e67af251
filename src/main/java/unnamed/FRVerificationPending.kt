/*
 * Represents a KYC verification state that holds optional challenge details, with equality and
 * hashing based only on those details.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

class FRVerificationPending(
    private val details: UnifiedKycResponse.ChallengeDetails?
) : KycVerificationState() {

    override fun toString(): String = "FRVerificationPending(details=$details)"

    /**
     * Null details hash to 0, which agrees with equals, where two instances with null details are
     * equal.
     */
    override fun hashCode(): Int = details?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FRVerificationPending) return false
        if (this.details != other.details) return false
        return true
    }
}
