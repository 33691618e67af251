/*
 * Casts the space to KycBaseActivity and calls values on its buildShareAction with
 * NON_PROGRESSIVE_USER_CONSENT and getCropSensorRegion(space); any other type throws
 * ClassCastException.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class AutoValue_Camera2CameraImpl_UseCaseInfo(private val space: screens.NotEnoughSpace) : () -> Unit {
    override fun invoke() {
        ((space as KycBaseActivity).AudioAttributesCompatParcelizer.value as buildShareAction).values(sendErrorAndDismiss.NON_PROGRESSIVE_USER_CONSENT, getCropSensorRegion(space))
    }
}
