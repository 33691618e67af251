/*
 * Lets the user choose one image from the system photo picker and reports its URI, or a gallery
 * failure, through BasePhotoDialog's single-delivery path. The launcher is created in
 * setupLauncher, started by launchPicker and cleared in onDestroy.
 */
package com.talrirel.webkit.handler.camera.view

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.talrirel.webkit.definitions.constants.GPCameraErrorMessages

class PickPhotoDialog(
    onResult: (Result<Uri>) -> Unit
) : BasePhotoDialog(onResult) {

    private var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun setupLauncher() {
        launcher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                deliverResult(Result.success(uri))
            } else {
                // A null URI means no image was chosen, for example because the picker was backed
                // out of.
                deliverResult(Result.failure(failureResponse()))
            }
            dismissAllowingStateLoss()
        }
    }

    override fun launchPicker() {
        // The safe call means nothing is launched once onDestroy has cleared the launcher.
        launcher?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        launcher = null
    }

    override fun failureResponse(): IllegalStateException = IllegalStateException(
        GPCameraErrorMessages.FAILED_TO_GET_IMAGE_FROM_GALLERY.toValue()
    )

    companion object {
        const val DIALOG_TAG = "PickPhotoDialog"
    }
}
