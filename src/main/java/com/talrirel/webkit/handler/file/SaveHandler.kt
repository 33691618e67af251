/*
 * Saves an image from a URL on request from a web page. The request is decoded and checked, and a
 * "started" response comes back at once. The download and the save then run on an IO coroutine.
 * The result reaches the page later through one stored event callback. setupEventCallback installs
 * that callback, and each outcome method calls it once and then clears it, so only one save can
 * wait for a result at a time.
 */
package com.talrirel.webkit.handler.file

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPErrorMessages
import com.talrirel.webkit.definitions.constants.GPFileError
import com.talrirel.webkit.definitions.constants.GPFileEvent
import com.talrirel.webkit.definitions.constants.GPFileMethod
import com.talrirel.webkit.definitions.constants.GPFileSuccess
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpfile.SaveFailedEventResponse
import com.talrirel.webkit.definitions.gpfile.SaveRequest
import com.talrirel.webkit.definitions.gpfile.SaveResponse
import com.talrirel.webkit.definitions.gpfile.SaveSuccessEventResponse
import com.talrirel.webkit.handler.core.GoPayWebkitAsyncEventHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.ErrorType
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import com.talrirel.webkit.handler.file.extensions.SaveFileExtensions
import com.talrirel.webkit.handler.file.extensions.SaveImageOptions
import com.talrirel.webkit.handler.file.extensions.toEnvironmentDirectory
import com.talrirel.webkit.handler.file.permission.checkOrRequestStoragePermission

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveHandler :
    GoPayWebkitHandler<SaveRequest, SaveResponse>,
    GoPayWebkitAsyncEventHandler<SaveSuccessEventResponse, SaveFailedEventResponse> {

    /**
     * Callback for the save in progress, taking a success payload, an event name and a failure
     * payload; the outcome methods below fill exactly one payload per call. Null means no save is
     * waiting for a result.
     */
    private var localEventCallback: ((
        SaveSuccessEventResponse?,
        String?,
        SaveFailedEventResponse?
    ) -> Unit)? = null

    fun onImageSaveFailed() {
        localEventCallback?.invoke(
            null,
            GPFileEvent.GP_FILE_EVENT_SAVE_FAILED.toValue(),
            SaveFailedEventResponse.newBuilder()
                .setMsg(GPFileError.SAVE_FAILED.toValue())
                .build()
        )
        // Clearing lets setupEventCallback accept the next save, and it turns any later outcome
        // call for this save into a no-op.
        localEventCallback = null
    }

    fun onImageSavedSuccess() {
        localEventCallback?.invoke(
            SaveSuccessEventResponse.newBuilder()
                .setMsg(GPFileSuccess.SAVE_SUCCESS.toValue())
                .build(),
            GPFileEvent.GP_FILE_EVENT_SAVE_SUCCESS.toValue(),
            null
        )
        localEventCallback = null
    }

    /**
     * Sends the same failed event name as onImageSaveFailed but a permission-denied message, so
     * the page can tell the two cases apart.
     */
    fun onPermissionDenied() {
        localEventCallback?.invoke(
            null,
            GPFileEvent.GP_FILE_EVENT_SAVE_FAILED.toValue(),
            SaveFailedEventResponse.newBuilder()
                .setMsg(GPFileError.PERMISSION_DENIED_TO_DOWNLOAD_FILE.toValue())
                .build()
        )
        localEventCallback = null
    }


    override fun className(): GoPayWebkit = GoPayWebkit.GP_FILE
    override fun methodName(): String = GPFileMethod.SAVE.toValue()

    override fun setupEventCallback(
        request: NativeRequest,
        callback: ((
            SaveSuccessEventResponse?,
            String?,
            SaveFailedEventResponse?
        ) -> Unit)?
    ) {
        // Only a non-null callback arriving while another is still stored is rejected; passing
        // null is always accepted and drops any stored callback without calling it.
        if (localEventCallback != null && callback != null) throw WebkitError(
            GPFileError.SAVE_ALREADY_RUNNING.toValue(),
            GPErrorMessages.A_SESSION_IS_ALREADY_ACTIVE.toValue(),
            GPFileError.SAVE_FAILED.toValue(),
            ret = GPWebkitConstants.GP_FAILED.toValue()
        )
        localEventCallback = callback
    }

    /**
     * The params are first parsed as generic JSON, then converted to SaveRequest through
     * fromJsonElement.
     */
    override fun decodeRequest(request: NativeRequest): SaveRequest =
        gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(SaveRequest::class.java) as SaveRequest

    override suspend fun handle(activity: Activity, request: SaveRequest): SaveResponse {
        val name: String = request.name
        val url: String = request.url
        val destination: String = request.destination
        // All three fields must be non-empty. For example, an empty destination is rejected here,
        // before the try block below, so no failed event is sent for it.
        if (name.isEmpty() || url.isEmpty() || destination.isEmpty()) {
            throw WebkitError(
                ErrorType.UNKNOWN,
                GPFileError.REQUEST_PARAMETERS_ARE_INCORRECT.toValue(),
                Throwable(),
                GPWebkitConstants.GP_FAILED.toValue()
            )
        }

        return try {
            val result = SaveResponse.newBuilder()
                .setMsg(GPFileSuccess.SAVE_STARTED.toValue())
                .build()
            // The download and save run in the background; the outcome is reported through the event callback.
            CoroutineScope(Dispatchers.IO).launch {
                // When the permission check returns false, no download happens and the denied
                // event is sent instead.
                if (checkOrRequestStoragePermission(activity)) {

                    try {
                        // await suspends this IO coroutine until the image and its mime type have
                        // been fetched.
                        val drawableWithMimeType =
                            SaveFileExtensions.drawableWithMimeTypeFromUrlAsync(url).await()

                        val environmentDestination = destination.toEnvironmentDirectory()
                        // The allowed mime type comes from the downloaded image itself, not from
                        // the request.
                        val options = SaveImageOptions(
                            fileName = name,
                            destination = environmentDestination,
                            allowedMimeType = drawableWithMimeType.mimeType,
                            imageQuality = 100
                        )

                        // The success and failure handlers are passed as function references, so
                        // saveImage triggers the event callback itself once it finishes.
                        SaveFileExtensions.saveImage(
                            drawableWithMimeType.bitmap,
                            activity.applicationContext,
                            options,
                            ::onImageSavedSuccess,
                            ::onImageSaveFailed
                        )
                    } catch (e: IOException) {

                        // Only an IOException from the download or the save becomes a failed event
                        // here; other exception types are not caught at this level.
                        onImageSaveFailed()
                    }
                } else {

                    onPermissionDenied()
                }
            }
            // Returned as soon as the coroutine is launched, usually before any download has
            // finished.
            result
        } catch (e: WebkitError) {

            // The failed event is sent and the error is also rethrown, so the page learns of the
            // failure both ways.
            onImageSaveFailed()
            throw e
        } catch (e: IOException) {

            onImageSaveFailed()
            // Wraps the IOException so the caller receives it as a WebkitError.
            throw WebkitError.fromException(e)
        }
    }
}
