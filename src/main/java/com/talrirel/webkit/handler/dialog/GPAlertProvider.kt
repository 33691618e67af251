/*
 * Builds and shows native AlertDialogs for alerts and confirms. Both methods first check that the
 * Activity is alive, throwing a WebkitError if not, and fall back to the OK or CANCEL constants
 * for empty button labels. Confirm results reach the caller only through the onOk and onCancel
 * lambdas.
 */
package com.talrirel.webkit.handler.dialog

import android.app.Activity
import android.app.AlertDialog

import com.talrirel.webkit.definitions.constants.GPDialog
import com.talrirel.webkit.definitions.constants.GPErrorCodes
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.gpuidialog.ConfirmResponse
import com.talrirel.webkit.handler.core.error.WebkitError

class GPAlertProvider {
    /**
     * A finishing or destroyed Activity cannot host a dialog, so it fails early; code and message
     * both use VIEW_CONTROLLER_NOT_FOUND.
     */
    private fun validateActivity(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) {
            throw WebkitError(
                code = GPErrorCodes.VIEW_CONTROLLER_NOT_FOUND.toValue(),
                message = GPErrorCodes.VIEW_CONTROLLER_NOT_FOUND.toValue(),
                type = GPDialog.DIALOG_ERROR.toValue(),
                ret = GPWebkitConstants.GP_FAILED.toValue()
            )
        }
    }

    fun showAlert(activity: Activity, message: String, okButton: String = "") {
        validateActivity(activity)
        // Non-cancellable, so only the button closes this dialog.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(okButton.ifEmpty { GPDialog.OK.toValue() }) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }


    fun showConfirmDialog(
        activity: Activity,
        message: String,
        okButton: String = "",
        cancelButton: String = "",
        dialogIndex: Int,
        onOk: (ConfirmResponse) -> Unit,
        onCancel: (ConfirmResponse) -> Unit
    ) {
        validateActivity(activity)

        AlertDialog.Builder(activity)
            .setMessage(message).apply {
                // One builder serves both buttons: the index is set here, and each click sets its
                // type before build.
                val resultBuilder = ConfirmResponse.newBuilder().setDialogindex(dialogIndex)

                setPositiveButton(okButton.ifEmpty { GPDialog.OK.toValue() }) { dialog, _ ->
                    val param = resultBuilder.setType(okButton).build()
                    onOk.invoke(param)
                    dialog.dismiss()
                }

                setNegativeButton(cancelButton.ifEmpty { GPDialog.CANCEL.toValue() }) { dialog, _ ->
                    val param = resultBuilder.setType(cancelButton).build()
                    onCancel.invoke(param)
                    dialog.dismiss()
                }

            }.create()
            .show()
    }


}
