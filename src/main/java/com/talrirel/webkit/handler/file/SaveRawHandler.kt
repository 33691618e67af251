/*
 * Handles the GP_FILE save-raw bridge call. The request params are parsed from JSON, and the data
 * must be non-empty and the destination must contain no ".." segment. On the IO dispatcher the
 * handler then checks storage permission, Base64-decodes the data, derives a MIME type and file
 * name from the bytes, and writes the file through SaveFileExtensions. Each failure is thrown as a
 * WebkitError with its own error code, and success returns the save-success message.
 */
package com.talrirel.webkit.handler.file

import android.app.Activity
import android.os.Environment
import android.util.Base64
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPFileError
import com.talrirel.webkit.definitions.constants.GPFileMethod
import com.talrirel.webkit.definitions.constants.GPFileSuccess
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpfile.SaveRawRequest
import com.talrirel.webkit.definitions.gpfile.SaveRawResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.ErrorType
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import com.talrirel.webkit.handler.file.extensions.SaveFileExtensions
import com.talrirel.webkit.handler.file.permission.checkOrRequestStoragePermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class SaveRawHandler : GoPayWebkitHandler<SaveRawRequest, SaveRawResponse> {

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_FILE
    }

    override fun methodName(): String {
        return GPFileMethod.SAVE_RAW.toValue()
    }

    /**
     * The params are re-parsed into a JsonElement and then mapped onto SaveRawRequest by
     * fromJsonElement.
     */
    override fun decodeRequest(request: NativeRequest): SaveRawRequest {
        val req = request.params
        return fromJsonElement(gson.fromJson(req, JsonElement::class.java), SaveRawRequest::class.java) as SaveRawRequest
    }

    override suspend fun handle(activity: Activity, request: SaveRawRequest): SaveRawResponse {
        val data = request.data
        // An empty destination falls back to the public Downloads directory name.
        val destination = request.destination.ifEmpty { DESTINATION }
        // Validation runs before any permission prompt or IO. For example, "docs/../x" splits into
        // ["docs", "..", "x"] and is rejected.
        if (data.isEmpty() || hasParentSegment(destination)) {
            throw WebkitError(
                ErrorType.UNKNOWN,
                GPFileError.REQUEST_PARAMETERS_ARE_INCORRECT.toValue(),
                Throwable(),
                GPWebkitConstants.GP_FAILED.toValue()
            )
        }

        // Permission checking, decoding and writing all run off the main thread.
        return withContext(Dispatchers.IO) {
            if (!checkOrRequestStoragePermission(activity)) {
                throw WebkitError(
                    ErrorType.UNKNOWN,
                    GPFileError.PERMISSION_DENIED_TO_DOWNLOAD_FILE.toValue(),
                    SecurityException("WRITE_EXTERNAL_STORAGE permission denied"),
                    GPWebkitConstants.GP_NO_PERMISSION.toValue()
                )
            }
            try {
                // Base64.decode throws IllegalArgumentException on malformed input. Any
                // IllegalArgumentException from this block is reported as INVALID_BASE64_DATA.
                val fileBytes = Base64.decode(data, Base64.DEFAULT)
                val mimeType = SaveFileExtensions.detectMimeType(fileBytes)
                // The file name comes only from the detected MIME type, never from the request.
                val fileName = SaveFileExtensions.generateFileName(mimeType)

                // The application context is passed to the save call rather than the Activity.
                val appContext = activity.applicationContext
                SaveFileExtensions.saveRawFile(
                    appContext,
                    fileName,
                    fileBytes,
                    mimeType,
                    destination
                )
            } catch (e: IllegalArgumentException) {
                throw WebkitError(
                    ErrorType.UNKNOWN,
                    GPFileError.INVALID_BASE64_DATA.toValue(),
                    e,
                    GPWebkitConstants.GP_FAILED.toValue()
                )
            } catch (e: IOException) {
                throw WebkitError(
                    ErrorType.UNKNOWN,
                    GPFileError.SAVE_RAW_FAILED.toValue(),
                    e,
                    GPWebkitConstants.GP_FAILED.toValue()
                )
            }
            // This is reached only when saveRawFile returned without throwing.
            return@withContext SaveRawResponse.newBuilder().setMsg(GPFileSuccess.SAVE_SUCCESS.toValue()).build()
        }
    }

    private fun hasParentSegment(path: String): Boolean {
        // The path is split on both "/" and "\\", and each segment is trimmed, so " .. " also
        // counts as a parent reference.
        return path.split('/', '\\').any { it.trim() == ".." }
    }

    companion object {
        private val DESTINATION: String = Environment.DIRECTORY_DOWNLOADS
    }
}
