/*
 * Captures a camera photo into a URI prepared beforehand and reports that URI, or a camera
 * failure, through BasePhotoDialog's single-delivery path. setupLauncher creates the URI and
 * registers TakePicture, launchPicker hands the URI to the camera, and onDestroy drops the
 * launcher.
 */
package com.talrirel.webkit.handler.camera.view

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.talrirel.webkit.definitions.constants.GPCameraErrorMessages
import com.talrirel.webkit.handler.camera.utils.ImageUtils

class TakePhotoDialog(
    onResult: (Result<Uri>) -> Unit
) : BasePhotoDialog(onResult) {

    private var photoUri: Uri? = null
    private var launcher: ActivityResultLauncher<Uri>? = null

    override fun setupLauncher() {
        // TakePicture writes into the URI it is given, so the URI must exist before launch. If
        // createPhotoUri yields null, launchPicker does nothing.
        photoUri = ImageUtils.createPhotoUri(requireActivity())

        launcher = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { saved ->
            if (saved) {
                // The contract's Boolean only says whether an image was saved, so the success
                // value is the URI chosen earlier.
                photoUri?.let {
                    deliverResult(Result.success(it))
                } ?: deliverResult(Result.failure(failureResponse()))
            } else {
                deliverResult(Result.failure(failureResponse()))
            }
            dismissAllowingStateLoss()
        }
    }

    override fun launchPicker() {
        photoUri?.let { launcher?.launch(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        launcher = null
    }

    override fun failureResponse(): IllegalStateException = IllegalStateException(
        GPCameraErrorMessages.FAILED_TO_GET_IMAGE_FROM_CAMERA.toValue()
    )

    companion object {
        const val DIALOG_TAG = "TakePhotoDialog"
        const val AUTHORITY_PROVIDER = "gpcontainer.fileprovider"
        const val WEBKIT_DIR_NAME = "camera"
    }
}
