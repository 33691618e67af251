/*
 * Sends an image-captured analytics event when invoked. It reads the KYC component from the host
 * and, if tracker data was supplied, passes its fields to the component's analytics tracker along
 * with the unified KYC variant name from the component's configs.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.analytics.model.ImageCapturedTrackerData
import kyc.ImageCaptureHost

class ImageCaptureAction(
    private val host: ImageCaptureHost,
    private val imageCapturedTrackerData: ImageCapturedTrackerData?
) :
    () -> Unit {
    override fun invoke() {
        // The cast throws a ClassCastException if the host holds any other component
        // implementation.
        val component = host.kycComponent.value as KycComponentImpl
        val data = imageCapturedTrackerData
        // With null tracker data, the action does nothing.
        if (data != null) {
            component.analyticsTracker.value.trackImageCaptured(
                selfie = data.selfie,
                kycResult = data.kycResult,
                imageSource = data.imageSource,
                selfieViewShown = data.selfieViewShown,
                selfieCropped = false,
                verificationResponse = data.verificationResponse,
                isProcessCompleted = data.isProcessCompleted,
                isSparkKycSuccessful = data.isSparkKycSuccessful,
                userApiKey = data.userApiKey,
                userDeviceId = data.userDeviceId,
                isSsoEnabled = false,
                customerSubType = data.customerSubType,
                kycTransactionId = data.kycTransactionId,
                unifiedKycVariant = component.unifiedKycConfigs.value.variantName,
            )
        }
    }

}
