/*
 * Failure upload state recording whether the selfie and additional selfie succeeded, plus an
 * optional KycApiErrorType.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType

data class FRImageUploadFailed(
    val isSelfieSuccess: Boolean,
    val isAdditionalSelfieSuccess: Boolean,
    val errorType: KycApiErrorType?,
) : UploadState()
