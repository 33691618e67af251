/*
 * The result variant that carries the masked identity UI model.
 */
package unnamed

import com.iab.digitalidentity.sdk.challenge.confirmation.MaskedIdentityDataUiModel

data class MaskedIdentityDataObtained(
    val data: MaskedIdentityDataUiModel
) : MaskedIdentityDataResult()
