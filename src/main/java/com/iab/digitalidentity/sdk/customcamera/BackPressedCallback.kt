package com.iab.digitalidentity.sdk.customcamera

import androidx.activity.OnBackPressedCallback

/**
 * A visible dialog is dismissed on back press; otherwise the fallback flow is shown,
 * either resuming detection or releasing resources and finishing.
 */
class BackPressedCallback(private val activity: FRCameraActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // A back press with a visible dialog only dismisses it; the fallback is not shown.
        activity.getActiveDialog()?.let { dialog ->
            dialog.dismiss()
            return
        }

        activity.showFallback(
            ResumeDetectionReference(activity.getDetectionController()),
            BackFailureAction(activity),
        )
    }
}
