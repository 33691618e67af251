package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

/**
 * @property errorType the type of an error.
 * @property error a model object that holds a data about an error.
 */
data class GetMaskedIdentityDataError(
    val errorType: KycApiErrorType,
    val error: UnifiedKycResponse.Error?
) : MaskedIdentityDataResult()
