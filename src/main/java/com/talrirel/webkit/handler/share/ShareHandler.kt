/*
 * Handles a share call from web content. The params are decoded into a ShareRequest. For non-empty
 * text, the handler builds an ACTION_SEND intent of type text/plain and opens it through the
 * system chooser. Empty text is reported as a WebkitError built from an IllegalArgumentException
 * that carries the SHARE_TEXT_IS_EMPTY value.
 */
package com.talrirel.webkit.handler.share

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPShareError
import com.talrirel.webkit.definitions.constants.GPShareMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpshare.ShareRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class ShareHandler : GoPayWebkitHandler<ShareRequest, Unit> {
    companion object {
        /**
         * Plain text is the only listed type, matching the only kind of content that handle sends.
         */
        enum class MimeType(val value: String) {
            TEXT_PLAIN("text/plain"),
        }
    }

    override fun className(): GoPayWebkit = GoPayWebkit.GP_SHARE

    override fun methodName(): String = GPShareMethod.SHARE.toValue()

    override fun decodeRequest(request: NativeRequest): ShareRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(ShareRequest::class.java) as ShareRequest
    }

    override suspend fun handle(activity: Activity, request: ShareRequest) {
        if (request.text.isNotEmpty()) {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = MimeType.TEXT_PLAIN.value
                putExtra(Intent.EXTRA_TEXT, request.text)
            }

            // createChooser wraps the intent so the user picks a target app, and the empty string
            // is passed as the chooser title.
            activity.startActivity(Intent.createChooser(intent, ""))
        } else {
            throw WebkitError.fromException(
                IllegalArgumentException(GPShareError.SHARE_TEXT_IS_EMPTY.toValue())
            )
        }
    }
}
