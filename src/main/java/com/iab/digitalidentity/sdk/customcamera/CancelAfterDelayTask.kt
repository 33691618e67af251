package com.iab.digitalidentity.sdk.customcamera

import unnamed.Delays
import unnamed.FinishReason
import unnamed.TaskScope

/**
 * Finishes as cancelled by the user after a two second delay.
 */
internal class CancelAfterDelayTask(
    private val activity: FRCameraActivity,
    private val message: String?,
) {
    suspend fun run(scope: TaskScope) {
        // Waits 2000 ms before finishing; without a message, the common cancelled string is used.
        Delays.delay(2_000L)
        activity.finishWithStatus(
            FinishReason.USER_CANCELLED,
            "",
            message ?: activity.getString(R.string.iab_common_canceled),
            false,
            false,
        )
    }
}
