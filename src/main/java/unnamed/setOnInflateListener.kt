/*
 * Reports image-upload events: the event ordinal picks a log message and a block, which is passed
 * along with the view model's viewModelScope and asBinder.asBinder.values to
 * CameraEffectOutputOptions.asInterface. Ordinals 0 and 1 pass only isAdditionalSelfie to their
 * blocks. Ordinals 2 and 3 also pass message. Any other ordinal does nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda

class setOnInflateListener(private val asBinder: isLayoutRtl) :
    Lambda<Unit?>(3),
    lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl<getToolbarCornerRadiusDp, String, Boolean, Unit?> {
    /**
     * The message argument is used only for failed and retry events. Each block receives null as
     * its last argument.
     */
    override fun invoke(
        event: getToolbarCornerRadiusDp,
        message: String,
        isAdditionalSelfie: Boolean,
    ) {
        // Ordinals: 0 started, 1 success, 2 failed, 3 retry.
        when (event.ordinal) {
            0 -> {
                isLayoutRtl.ICustomTabsCallbackStub("trackImageUploadStarted, isAdditionalSelfie: $isAdditionalSelfie")
                CameraEffectOutputOptions.asInterface(
                    asBinder.viewModelScope,
                    asBinder.asBinder.values,
                    block = TooltipCompatHandler(asBinder, isAdditionalSelfie, null)
                )
            }

            1 -> {
                isLayoutRtl.ICustomTabsCallbackStub("trackImageUploadSuccess, isAdditionalSelfie: $isAdditionalSelfie")
                CameraEffectOutputOptions.asInterface(
                    asBinder.viewModelScope,
                    asBinder.asBinder.values,
                    block = setPendingHandler(asBinder, isAdditionalSelfie, null),
                )
            }

            2 -> {
                isLayoutRtl.ICustomTabsCallbackStub("trackImageUploadFailed, message: $message, isAdditionalSelfie: $isAdditionalSelfie")
                CameraEffectOutputOptions.asInterface(
                    asBinder.viewModelScope,
                    asBinder.asBinder.values,
                    block = updateHomeAccessibility(asBinder, isAdditionalSelfie, message, null),
                )
            }

            3 -> {
                isLayoutRtl.ICustomTabsCallbackStub("trackImageUploadRetry, message: $message, isAdditionalSelfie: $isAdditionalSelfie")
                CameraEffectOutputOptions.asInterface(
                    asBinder.viewModelScope,
                    asBinder.asBinder.values,
                    block = TooltipCompat(asBinder, isAdditionalSelfie, message, null),
                )
            }
        }
    }
}
