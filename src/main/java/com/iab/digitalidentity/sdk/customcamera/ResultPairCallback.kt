/*
 * Routes a capture result that is paired with an image path: Success shows the success screen, and
 * PostSuccess finishes with that path.
 */
package com.iab.digitalidentity.sdk.customcamera

import android.content.Intent

import kotlin.Pair

import unnamed.CaptureResult

internal class ResultPairCallback(private val activity: FRCameraActivity) : (Pair<CaptureResult, String>) -> Unit {
    override fun invoke(result: Pair<CaptureResult, String>) {
        // The path in second is read only for PostSuccess, where it goes under the
        // intent_image_path extra.
        when (result.first) {
            CaptureResult.Success -> activity.showSuccess()
            CaptureResult.PostSuccess -> activity.finishWithImage(
                Intent().putExtra("intent_image_path", result.second),
            )
        }
    }
}
