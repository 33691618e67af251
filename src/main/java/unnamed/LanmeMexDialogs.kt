/*
 * Builds and shows the AlertDialogs of the SDK screens, each one right away and each button wired
 * to a caller's lambda. The error dialogs take their title, message and button texts from string
 * resources, while showContent and showMessage take theirs from the caller or a DialogContent.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** The SDK screens' dialogs. */
class LanmeMexDialogs {
    /** The generic error dialog: retry (positive) or close (negative). */
    fun show(activity: Activity, onPositive: () -> Unit, onNegative: () -> Unit, onDismiss: () -> Unit) {
        // The dismiss listener fires on any dismissal, so onDismiss also runs after either
        // button's lambda.
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.kyc_error_title))
            .setMessage(activity.getString(R.string.kyc_error_message))
            .setPositiveButton(activity.getString(R.string.kyc_retry)) { _, _ -> onPositive() }
            .setNegativeButton(activity.getString(R.string.kyc_close)) { _, _ -> onNegative() }
            .setOnDismissListener { onDismiss() }
            .show()
    }

    /** A failed scan: retry or cancel; a camera fault may also close with the scan's data. */
    fun showScanErrorDialog(activity: Activity, isCameraError: Boolean, onRetry: () -> Unit,
                            onCancel: () -> Unit, onFinish: () -> Unit) {
        // Not cancelable, so back or a tap outside leaves it open and only its buttons close it.
        val builder = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.kyc_error_title))
            .setMessage(activity.getString(R.string.kyc_error_message))
            .setCancelable(false)
        // On a camera fault the one button, close, runs onFinish. Otherwise setNegativeButton,
        // which is chained to the else branch alone, adds close (onCancel) beside retry (onRetry).
        if (isCameraError) builder.setPositiveButton(activity.getString(R.string.kyc_close)) { _, _ -> onFinish() }
        else builder.setPositiveButton(activity.getString(R.string.kyc_retry)) { _, _ -> onRetry() }
            .setNegativeButton(activity.getString(R.string.kyc_close)) { _, _ -> onCancel() }
        builder.show()
    }

    /**
     * This dialog is cancelable and has no dismiss listener, so closing it with back runs neither
     * lambda.
     */
    fun showContent(activity: Activity, content: DialogContent, onPositive: () -> Unit, onNegative: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(content.title)
            .setMessage(content.message)
            .setPositiveButton(content.positive) { _, _ -> onPositive() }
            .setNegativeButton(content.negative) { _, _ -> onNegative() }
            .show()
    }

    /** A message with one button; [content] gives the button text when [buttonText] is empty. */
    fun showMessage(activity: Activity, title: String, message: String, buttonText: String,
                    content: DialogContent, onDismiss: () -> Unit, onButtonClick: () -> Unit) {
        // Example: an empty buttonText shows content.positive, while "OK" shows "OK".
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText.ifEmpty { content.positive }) { _, _ -> onButtonClick() }
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
