/*
 * Serves the confirm method of GPUI_DIALOG, pairing the request handler with an async event
 * channel. setupEventCallback stores the listener before handle shows the dialog; the tapped
 * button then reports a ConfirmResponse with the OK or CANCEL event name and clears the listener,
 * freeing the handler for the next confirm. Only one listener may be pending at a time.
 */
package com.talrirel.webkit.handler.dialog

import android.app.Activity

import com.google.gson.JsonElement
import com.google.protobuf.MessageLite
import com.talrirel.webkit.definitions.constants.GPDialog
import com.talrirel.webkit.definitions.constants.GPErrorMessages
import com.talrirel.webkit.definitions.constants.GPUIDialogMethod
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpuidialog.ConfirmRequest
import com.talrirel.webkit.definitions.gpuidialog.ConfirmResponse
import com.talrirel.webkit.handler.core.GoPayWebkitAsyncEventHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class ConfirmDialogHandler : GoPayWebkitHandler<ConfirmRequest, Unit>, GoPayWebkitAsyncEventHandler<ConfirmResponse, MessageLite> {

    private val alertProvider by lazy { GPAlertProvider() }
    /**
     * The single pending listener for the open dialog; null means no confirm session is active.
     */
    private var eventCallback: ((eventResponse: ConfirmResponse?, eventName: String?, eventMethod: MessageLite?) -> Unit)? =
        null

    override fun className(): GoPayWebkit = GoPayWebkit.GPUI_DIALOG

    override fun methodName(): String = GPUIDialogMethod.CONFIRM.toValue()

    override fun setupEventCallback(
        request: NativeRequest,
        callback: ((ConfirmResponse?, String?, MessageLite?) -> Unit)?
    ) {
        // Rejects a second callback while one is pending, such as a new confirm before the first
        // is answered; passing null is always accepted and clears the session.
        if (eventCallback != null && callback != null) {
            throw WebkitError(
                code = GPDialog.DIALOG_ALREADY_ACTIVE.toValue(),
                message = GPErrorMessages.A_SESSION_IS_ALREADY_ACTIVE.toValue(),
                type = GPDialog.DIALOG_ERROR.toValue(),
                ret = GPWebkitConstants.GP_FAILED.toValue()
            )
        }
        eventCallback = callback
    }

    override fun decodeRequest(request: NativeRequest): ConfirmRequest {
        return fromJsonElement(gson.fromJson(request.params, JsonElement::class.java), ConfirmRequest::class.java) as ConfirmRequest
    }

    /**
     * Each button invokes the pending callback once and then nulls it; with no callback set, the
     * safe call drops the tap's result.
     */
    override suspend fun handle(activity: Activity, request: ConfirmRequest) {
        alertProvider.showConfirmDialog(
            activity = activity,
            message = request.message,
            okButton = request.okbutton,
            cancelButton = request.cancelbutton,
            dialogIndex = request.dialogindex,
            onOk = {
                eventCallback?.invoke(it, GPDialog.OK.toValue(), null)
                eventCallback = null
            },
            onCancel = {
                eventCallback?.invoke(it, GPDialog.CANCEL.toValue(), null)
                eventCallback = null
            }
        )
    }

}
