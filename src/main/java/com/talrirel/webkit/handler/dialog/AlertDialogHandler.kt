/*
 * Serves the alert method of GPUI_DIALOG: the request's params are decoded into an AlertRequest,
 * and handle shows a single-button, non-cancellable dialog through a lazily created
 * GPAlertProvider. Nothing is returned beyond completion or a thrown WebkitError.
 */
package com.talrirel.webkit.handler.dialog

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPUIDialogMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpuidialog.AlertRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class AlertDialogHandler : GoPayWebkitHandler<AlertRequest, Unit> {
    private val alertProvider by lazy { GPAlertProvider() }
    override fun className(): GoPayWebkit = GoPayWebkit.GPUI_DIALOG

    override fun methodName(): String = GPUIDialogMethod.ALERT.toValue()

    /**
     * Parses params into a generic JsonElement first, then converts it with fromJsonElement and
     * casts the result to AlertRequest.
     */
    override fun decodeRequest(request: NativeRequest): AlertRequest {
        return fromJsonElement(gson.fromJson(request.params, JsonElement::class.java), AlertRequest::class.java) as AlertRequest
    }

    override suspend fun handle(activity: Activity, request: AlertRequest) {
        alertProvider.showAlert(
            activity = activity,
            message = request.message,
            okButton = request.okbutton
        )
    }
}
