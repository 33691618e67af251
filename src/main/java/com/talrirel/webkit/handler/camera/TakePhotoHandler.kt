/*
 * Handles a web page's take-photo call: it turns the JSON params into a TakePhotoRequest, allows
 * one session at a time, asks for camera permission when the mode needs it, then gets an image
 * from a camera or gallery dialog and returns its path, with base64 data if asked. Each dialog is
 * wrapped in suspendCancellableCoroutine, so handle suspends until the user acts, and cancelling
 * the caller dismisses the open dialog. The only shared state is sessionActive, which handle sets
 * under a lock at the start and clears in finally. Errors this code raises itself are WebkitError
 * values built by createErrorResponse.
 */
package com.talrirel.webkit.handler.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPCameraErrorCodes
import com.talrirel.webkit.definitions.constants.GPCameraErrorMessages
import com.talrirel.webkit.definitions.constants.GPCameraErrorTypes
import com.talrirel.webkit.definitions.constants.GPCameraMethod
import com.talrirel.webkit.definitions.constants.GPErrorMessages
import com.talrirel.webkit.definitions.constants.GPPhotoMode
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpcamera.TakePhotoRequest
import com.talrirel.webkit.definitions.gpcamera.TakePhotoResponse
import com.talrirel.webkit.handler.camera.utils.ImageUtils
import com.talrirel.webkit.handler.camera.view.CameraPermissionDialog
import com.talrirel.webkit.handler.camera.view.PickPhotoDialog
import com.talrirel.webkit.handler.camera.view.TakePhotoDialog
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TakePhotoHandler : GoPayWebkitHandler<TakePhotoRequest, TakePhotoResponse> {

    @Volatile
    private var sessionActive = false

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_CAMERA
    }

    override fun methodName(): String {
        return GPCameraMethod.TAKE_PHOTO.toValue()
    }

    /**
     * Parses the raw params into a JsonElement first and then maps it with the fromJsonElement
     * extension. The cast assumes that extension returns a TakePhotoRequest for the class it is
     * given.
     */
    override fun decodeRequest(nativeRequest: NativeRequest): TakePhotoRequest {
        return gson.fromJson(
            nativeRequest.params,
            JsonElement::class.java
        ).fromJsonElement(TakePhotoRequest::class.java) as TakePhotoRequest
    }

    /**
     * Steps run in this order: claim the session, resolve the mode, check permission, get the
     * image Uri, then encode it if asked. Each dialog step suspends until the user finishes it.
     */
    override suspend fun handle(activity: Activity, request: TakePhotoRequest): TakePhotoResponse {

        // Only one photo session may run at a time
        synchronized(this) {
            // The busy check throws before the try block, so this call's finally never runs and
            // the flag held by the running session stays set.
            if (sessionActive) {
                throw createErrorResponse(
                    errorCode = GPCameraErrorCodes.NO_PERMISSION.toValue(),
                    errorMessage = GPErrorMessages.A_SESSION_IS_ALREADY_ACTIVE.toValue(),
                    errorCategory = GPWebkitConstants.GP_NO_PERMISSION.toValue()
                )
            }
            sessionActive = true
        }

        try {
            var mode = request.mode
            // An empty mode counts as camera, so "" resolves to the CAMERA value.
            if (mode.isEmpty()) {
                mode = GPPhotoMode.CAMERA.toValue()
            }

            // Every mode except PHOTO needs camera permission, including unknown modes, because
            // those also fall back to the camera at the when below.
            if (mode != GPPhotoMode.PHOTO.toValue()) {
                if (!checkCameraPermission(activity)) {
                    // The permission request gives false when the activity is not a
                    // FragmentActivity, so that case also ends in the access-denied error.
                    val granted = requestCameraPermission(activity)
                    if (!granted) {
                        throw createErrorResponse(
                            GPCameraErrorCodes.NO_PERMISSION.toValue(),
                            GPCameraErrorMessages.CAMERA_ACCESS_DENIED.toValue(),
                            GPWebkitConstants.GP_NO_PERMISSION.toValue()
                        )
                    }
                }
            }

            val imageUri = when (mode) {
                GPPhotoMode.CAMERA.toValue() -> takePhotoFromCamera(activity)
                GPPhotoMode.PHOTO.toValue() -> pickPhotoFromGallery(activity)
                else -> takePhotoFromCamera(activity)
            }

            if (request.needBase64) {
                // Scaling and base64 encoding run on the IO dispatcher. A null bitmap becomes a
                // SAVE_FAILED error, and that error propagates out of withContext to the caller.
                val base64Data = withContext(Dispatchers.IO) {
                    val bitmap = ImageUtils.scaleImageBitmap(activity, imageUri)
                        ?: throw createErrorResponse(
                            errorCode = GPCameraErrorCodes.SAVE_FAILED.toValue(),
                            errorMessage = GPCameraErrorMessages.FAILED_TO_SAVE_IMAGE.toValue(),
                            errorCategory = GPWebkitConstants.GP_EXCEPTION.toValue()
                        )
                    ImageUtils.convertImageToBase64(bitmap)
                }

                // localPath holds only the path part of the Uri, not the full Uri string.
                return TakePhotoResponse.newBuilder()
                    .setLocalPath(imageUri.path)
                    .setBase64Data(base64Data)
                    .build()
            }

            return TakePhotoResponse.newBuilder()
                .setLocalPath(imageUri.path)
                .build()
        } finally {
            // The flag is cleared on every exit after the claim, whether the call succeeds, throws
            // or is cancelled, so the next call can start a session.
            sessionActive = false
        }
    }

    private fun checkCameraPermission(activity: Activity): Boolean {
        val cameraPermission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        )
        return cameraPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Suspends until CameraPermissionDialog reports its result. The isActive check stops a resume
     * after the coroutine was cancelled or already resumed.
     */
    private suspend fun requestCameraPermission(activity: Activity): Boolean {
        if (activity !is FragmentActivity) {
            return false
        }

        return suspendCancellableCoroutine { continuation ->
            val permissionDialog = CameraPermissionDialog { isGranted ->
                if (continuation.isActive) {
                    continuation.resume(isGranted)
                }
            }
            permissionDialog.show(
                activity.supportFragmentManager,
                "CameraPermissionDialog"
            )

            // If the caller is cancelled, the dialog is closed with dismissAllowingStateLoss,
            // which still works after the activity has saved its state.
            continuation.invokeOnCancellation {
                permissionDialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Any failure result from PickPhotoDialog is reported as CANCELLED_BY_USER, whatever its
     * cause. A non-FragmentActivity fails at once with IMAGE_NOT_FOUND and no dialog is shown.
     */
    private suspend fun pickPhotoFromGallery(activity: Activity): Uri {
        return suspendCancellableCoroutine { continuation ->
            if (activity is FragmentActivity) {
                val pickPhotoDialog = PickPhotoDialog { result ->
                    if (!continuation.isActive) return@PickPhotoDialog
                    result.onSuccess { uri ->
                        continuation.resume(uri)
                    }.onFailure {
                        continuation.resumeWithException(
                            createErrorResponse(
                                errorCode = GPCameraErrorCodes.CANCELLED_BY_USER.toValue(),
                                errorMessage = GPCameraErrorMessages.USER_CANCELLED_THE_OPERATION.toValue(),
                                errorCategory = GPWebkitConstants.GP_USER_CANCELLED.toValue()
                            )
                        )
                    }
                }
                pickPhotoDialog.show(activity.supportFragmentManager, "PickPhotoDialog")

                continuation.invokeOnCancellation {
                    pickPhotoDialog.dismissAllowingStateLoss()
                }
            } else {
                continuation.resumeWithException(
                    createErrorResponse(
                        errorCode = GPCameraErrorCodes.IMAGE_NOT_FOUND.toValue(),
                        errorMessage = GPCameraErrorMessages.FAILED_TO_GET_IMAGE_FROM_CAMERA.toValue(),
                        errorCategory = GPWebkitConstants.GP_EXCEPTION.toValue()
                    )
                )
            }
        }
    }

    /**
     * This uses the same bridge as the gallery pick, with TakePhotoDialog instead. A success
     * resumes with the captured Uri, and any failure is mapped to CANCELLED_BY_USER.
     */
    private suspend fun takePhotoFromCamera(activity: Activity): Uri {
        return suspendCancellableCoroutine { continuation ->
            if (activity is FragmentActivity) {
                val takePhotoDialog = TakePhotoDialog { result ->
                    if (!continuation.isActive) return@TakePhotoDialog
                    result.onSuccess { uri ->
                        continuation.resume(uri)
                    }.onFailure {
                        continuation.resumeWithException(
                            createErrorResponse(
                                errorCode = GPCameraErrorCodes.CANCELLED_BY_USER.toValue(),
                                errorMessage = GPCameraErrorMessages.USER_CANCELLED_THE_OPERATION.toValue(),
                                errorCategory = GPWebkitConstants.GP_USER_CANCELLED.toValue()
                            )
                        )
                    }
                }
                takePhotoDialog.show(activity.supportFragmentManager, "TakePhotoDialog")

                continuation.invokeOnCancellation {
                    takePhotoDialog.dismissAllowingStateLoss()
                }
            } else {
                continuation.resumeWithException(
                    createErrorResponse(
                        errorCode = GPCameraErrorCodes.IMAGE_NOT_FOUND.toValue(),
                        errorMessage = GPCameraErrorMessages.FAILED_TO_GET_IMAGE_FROM_CAMERA.toValue(),
                        errorCategory = GPWebkitConstants.GP_EXCEPTION.toValue()
                    )
                )
            }
        }
    }

    /**
     * The error type is always TAKE_PHOTO_ERROR. The caller picks the code and message, and the
     * category is passed on as ret.
     */
    fun createErrorResponse(
        errorCode: String,
        errorMessage: String,
        errorCategory: String
    ): WebkitError {
        val errorValue = GPCameraErrorTypes.TAKE_PHOTO_ERROR.toValue()
        return WebkitError(errorCode, errorMessage, errorValue, ret = errorCategory)
    }
}
