/*
 * Handles a toast call from web content. The request params are decoded into a ToastRequest, and
 * an empty message is rejected with a WebkitError. The requested duration is mapped to a toast
 * length, and the toast is shown on the UI thread.
 */
package com.talrirel.webkit.handler.prompt

import android.app.Activity
import android.widget.Toast
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPUIToastMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpuitoast.ToastRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class ToastHandler : GoPayWebkitHandler<ToastRequest, Unit> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GPUI_TOAST
    }

    override fun methodName(): String {
        return GPUIToastMethod.TOAST.toValue()
    }

    override fun decodeRequest(request: NativeRequest): ToastRequest {
        // Params are parsed in two steps: first into a generic JsonElement, then into ToastRequest
        // through fromJsonElement.
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(ToastRequest::class.java) as ToastRequest
    }

    override suspend fun handle(activity: Activity, request: ToastRequest) {
        if (request.message.isEmpty()) {
            throw WebkitError("TOAST_ERROR", "Toast message cannot be empty", "TOAST_ERROR")
        }

        // Durations above 3500 ms use the long toast length
        val duration = when {
            request.duration > 3500 -> Toast.LENGTH_LONG
            // Any duration from 1 up to 3500 gives LENGTH_SHORT, and so do zero and negative
            // values. For example, 4000 gives LONG, and both 3500 and -1 give SHORT.
            request.duration > 0 -> Toast.LENGTH_SHORT
            else -> Toast.LENGTH_SHORT
        }

        // runOnUiThread runs the toast at once when called on the UI thread, and otherwise posts
        // it there.
        activity.runOnUiThread {
            Toast.makeText(activity, request.message, duration).show()
        }
    }
}
