/*
 * Shows an error model as a card dialog with a primary button and an optional secondary one, and
 * can open the system settings screen. Each button first dismisses the dialog, then runs the
 * model's action. The primary, cancel and dismiss handlers fall back to onDismiss when the model
 * supplies no action.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.talrirel.miniapp.container.data.model.ErrorDialogModel
import com.talrirel.webkit.ui.WebkitCardDialog
import com.talrirel.webkit.ui.model.ButtonConfig
import com.talrirel.webkit.ui.model.WebkitCardConfig
import com.talrirel.webkit.ui.model.WebkitCardDialogContent

class ErrorDialogPresenter(
    private val context: Context,
    private val onDismiss: (() -> Unit)? = null
) {
    fun show(model: ErrorDialogModel) {
        // Declared before the click lambdas so they can capture it; it is only assigned at the
        // end, and the lambdas read it when clicked.
        var dialog: WebkitCardDialog? = null

        val onPrimary = {
            dialog?.dismiss()
            model.primaryButtonAction?.invoke() ?: onDismiss?.invoke()
        }

        // Null when the model has no secondary title, and then no negative button is built.
        val onSecondary =
            model.secondaryButtonTitle?.let {
                {
                    dialog?.dismiss()
                    model.secondaryButtonAction?.invoke()
                }
            }

        val primary = ButtonConfig(
            text = model.primaryButtonTitle,
            onClick = { onPrimary() }
        )

        val secondaryButtonConfig =
            if (model.secondaryButtonTitle == null || onSecondary == null) null
            else ButtonConfig(
                text = model.secondaryButtonTitle,
                onClick = { onSecondary() }
            )

        val config = WebkitCardConfig(
            positiveButton = primary,
            negativeButton = secondaryButtonConfig,
            cancelDialogListener = {
                model.cancelDialogListener?.invoke() ?: onDismiss?.invoke()
            },
            dismissButtonListener = {
                model.dismissButtonListener?.invoke() ?: onDismiss?.invoke()
            }
        )
        val content = WebkitCardDialogContent(
            title = model.title,
            description = model.message
        )
        dialog = WebkitCardDialog(
            context = context,
            config = config,
            content = content
        )

        dialog.show()
    }

    fun openSettings(launchContext: Context) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        // NEW_TASK lets a non-activity context start the settings screen; onDismiss runs right
        // after the launch.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        launchContext.startActivity(intent)
        onDismiss?.invoke()
    }
}
