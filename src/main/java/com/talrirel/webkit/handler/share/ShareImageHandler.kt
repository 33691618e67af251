/*
 * Serves the page's image-share call: the request params are parsed into an ImageRequest, then
 * handle decodes its base64 data into a file under the cache's share folder. It exposes that file
 * through FileProvider and opens a chooser for an ACTION_SEND intent carrying the file's URI,
 * title and description. Decoding and writing the file both finish before the chooser opens.
 */
package com.talrirel.webkit.handler.share

import android.app.Activity
import android.content.Intent
import android.util.Base64
import androidx.core.content.FileProvider
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPShareError
import com.talrirel.webkit.definitions.constants.GPShareMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpshare.ImageRequest
import com.talrirel.webkit.handler.core.ContainerFileProvider
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson
import java.io.File

/**
 * GPShare.image: writes the page's base64 image to the cache and opens the share sheet on it.
 */
class ShareImageHandler : GoPayWebkitHandler<ImageRequest, Unit> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP_SHARE

    override fun methodName(): String = GPShareMethod.IMAGE.toValue()

    override fun decodeRequest(request: NativeRequest): ImageRequest =
        gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(ImageRequest::class.java) as ImageRequest

    override suspend fun handle(activity: Activity, request: ImageRequest) {
        // An IllegalArgumentException from process, such as bad base64, an empty image or a file
        // FileProvider will not serve, becomes a SHARE_FAILED WebkitError; any other exception
        // passes through unchanged.
        val image = try {
            process(activity, request)
        } catch (e: IllegalArgumentException) {
            throw WebkitError.fromException(IllegalArgumentException(GPShareError.SHARE_FAILED.toValue(), e))
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = image.mimeType
            putExtra(Intent.EXTRA_STREAM, image.uri)
            putExtra(Intent.EXTRA_SUBJECT, request.messageTitle)
            putExtra(Intent.EXTRA_TEXT, request.messageDescription)
            // Without this read grant, the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, request.messageTitle))
    }

    private fun process(activity: Activity, request: ImageRequest): ProcessedImageData {
        // substringAfter returns the whole string when the marker is absent, so
        // "data:image/png;base64,AAAA" and a bare "AAAA" decode the same way.
        val bytes = Base64.decode(request.data.substringAfter("base64,"), Base64.DEFAULT)
        require(bytes.isNotEmpty()) { "empty image" }
        val mimeType = request.mimeType.ifEmpty { "image/png" }
        // With mimeType "image/jpeg" and no file name this gives "image_<millis>.jpeg"; a file
        // name repeated across calls overwrites the earlier file.
        val fileName = request.fileName.ifEmpty { "image_${System.currentTimeMillis()}.${mimeType.substringAfter('/')}" }
        val file = File(File(activity.cacheDir, "share").apply { mkdirs() }, fileName)
        file.writeBytes(bytes)
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.${ContainerFileProvider.AUTHORITY_EXTENSION}", file)
        return ProcessedImageData(bytes, mimeType, fileName, uri)
    }
}
