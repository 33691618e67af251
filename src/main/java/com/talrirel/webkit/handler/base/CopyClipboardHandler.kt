/*
 * Copies text sent from the web page to the Android clipboard. decodeRequest maps the raw JSON
 * params into a CopyToClipboardRequest. handle then uses the Activity both to show a short
 * confirmation toast and to reach the system ClipboardManager.
 */
package com.talrirel.webkit.handler.base

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPBaseMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpbase.CopyToClipboardRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class CopyClipboardHandler : GoPayWebkitHandler<CopyToClipboardRequest, Unit> {
    override fun className() = GoPayWebkit.GP_BASE
    override fun methodName() = GPBaseMethod.COPY_TO_CLIPBOARD.toValue()

    override fun decodeRequest(request: NativeRequest): CopyToClipboardRequest {
        val params = request.params
        return fromJsonElement(gson.fromJson(params, JsonElement::class.java), CopyToClipboardRequest::class.java) as CopyToClipboardRequest
    }

    override suspend fun handle(activity: Activity, request: CopyToClipboardRequest) {
        // The toast is shown before the clip is set, so it appears even if the clipboard write
        // after it throws.
        Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is a fixed description of the clip, and only request.text is the copied
        // content.
        val clip = ClipData.newPlainText("Enterprise Copies", request.text)
        clipboard.setPrimaryClip(clip)
    }
}
