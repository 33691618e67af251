/*
 * An error result for fetching questions that carries only the API error type.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType

class GetQuestionsErrorState(
    val errorType: ApiErrorType,
) : GetQuestionsState() {
    override fun toString(): String =
        "GetQuestionsErrorState(errorType=$errorType, error=null)"

    /**
     * Only errorType feeds the hash, which matches equals.
     */
    override fun hashCode(): Int =
        errorType.hashCode() * 31

    /**
     * Two error states are equal exactly when their error types are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetQuestionsErrorState) return false
        if (errorType != other.errorType) return false
        return true
    }
}
