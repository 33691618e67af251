/*
 * On any dismiss event, leaves the KYC session with the HELP_CLICKED error code; the event itself
 * is not read.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

import kyc.KycSession

class HelpClickedHandler(private val activity: KycSession) : (DismissEvent) -> Unit {
    override fun invoke(event: DismissEvent) {
        activity.leaveKyc(
            extraData = DigitalIdentityExtraData(
                DigitalIdentityFlowErrorCode.HELP_CLICKED,
                errorMessage = "KYC_STATUS"
            )
        )
    }
}
