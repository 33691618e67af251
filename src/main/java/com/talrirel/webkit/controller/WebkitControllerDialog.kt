package com.talrirel.webkit.controller

import android.app.Activity
import android.content.Context
import com.talrirel.webkit.controller.analytics.ControllerAnalyticsManager
import com.talrirel.webkit.controller.analytics.ErrorDialogShownEvent
import com.talrirel.webkit.ui.WebkitCardDialog
import com.talrirel.webkit.ui.model.ButtonConfig
import com.talrirel.webkit.ui.model.WebkitCardConfig
import com.talrirel.webkit.ui.model.WebkitCardDialogContent
import java.util.Locale

/**
 * Shows the controller's error dialogs with strings resolved in the given locale. It keeps at most
 * one dialog open at a time.
 */
internal class WebkitControllerDialog(
    localeCode: String,
    private val context: Context,
) {
    /**
     * Holds the last dialog created so a new show call can dismiss it first.
     */
    private var currentDialog: WebkitCardDialog? = null

    /**
     * The locale must be applied before any string is read, otherwise titles and buttons resolve
     * in the previous locale.
     */
    init {
        setAppLocale(context, localeCode)
    }

    /**
     * Shows a dialog based on the specified type.
     *
     * The dialog is only displayed if the [context] is an Activity and is not
     * in a finishing or destroyed state.
     *
     * @param type The type of dialog to show (determines title and buttons)
     * @param onCancel Callback invoked when the dialog is cancelled
     * @param onRetry Callback invoked when the retry button is clicked
     * @param onDismiss Callback invoked when the dialog is dismissed
     */
    fun show(
        type: DialogType,
        onCancel: (() -> Unit)? = null,
        onRetry: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        // Dialogs need an Activity window; any other context, or an Activity that is finishing or
        // destroyed, makes this a silent no-op.
        val activity = context as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        // Dismiss existing dialog if showing
        currentDialog?.dismiss()

        // Get dialog content based on type
        val dialogData = getDialogData(type)

        // Get button configurations
        val positiveButton =
            ButtonConfig(
                text = getPositiveCtaText(type),
                onClick = { card ->
                    onDismiss?.invoke()
                    card?.dismiss()
                },
            )

        // Null for InternalErrorExhaust and UnAuthorized, so those dialogs show only the OK
        // button. The retry button runs onRetry before dismissing the card.
        val negativeButton =
            getNegativeCtaText(type)?.let { negativeCta ->
                ButtonConfig(
                    text = negativeCta,
                    onClick = { card ->
                        onRetry?.invoke()
                        card?.dismiss()
                    },
                )
            }

        // Create config and view data
        val config =
            WebkitCardConfig(
                positiveButton = positiveButton,
                negativeButton = negativeButton,
                cancelDialogListener = onCancel,
                dismissButtonListener = onDismiss,
            )

        val viewData =
            WebkitCardDialogContent(
                title = dialogData.title,
                description = dialogData.message,
            )

        // Create and show dialog
        currentDialog =
            WebkitCardDialog(
                context = activity,
                config = config,
                content = viewData,
            )

        if (!activity.isFinishing || !activity.isDestroyed) {
            currentDialog?.show()
            ControllerAnalyticsManager.trackErrorDialogShownEvent(
                ErrorDialogShownEvent(),
            )
        }
    }

    /**
     * Every dialog type uses the same OK label.
     */
    private fun getPositiveCtaText(type: DialogType) =
        context.getString(
            R.string.ok_button,
        )

    private fun getNegativeCtaText(type: DialogType) =
        when (type) {
            DialogType.InternalErrorExhaust -> null
            DialogType.UnAuthorized -> null
            DialogType.InternalError ->
                context.getString(
                    R.string.retry_button,
                )
            DialogType.NetworkError ->
                context.getString(
                    R.string.retry_button,
                )
        }

    /**
     * Returns the dialog title and message based on the dialog type.
     */
    private fun getDialogData(type: DialogType): DialogData {
        // InternalErrorExhaust and InternalError share a title but differ in message. UnAuthorized
        // uses the default error text.
        return when (type) {
            DialogType.InternalErrorExhaust ->
                DialogData(
                    title = context.getString(R.string.operation_failed_title),
                    message = context.getString(R.string.operation_failed_message),
                )

            DialogType.UnAuthorized ->
                DialogData(
                    title = context.getString(R.string.default_error_title),
                    message = context.getString(R.string.gpe_default_error_message),
                )

            DialogType.InternalError ->
                DialogData(
                    title = context.getString(R.string.operation_failed_title),
                    message = context.getString(R.string.server_error_message),
                )

            DialogType.NetworkError ->
                DialogData(
                    title = context.getString(R.string.network_error_title),
                    message = context.getString(R.string.network_error_message),
                )
        }
    }

    /**
     * Besides updating this context's resources, this replaces the JVM-wide default Locale. Other
     * code in the process that reads Locale.getDefault() is affected too.
     */
    fun setAppLocale(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = android.content.res.Configuration(
            context.resources.configuration
        )
        config.setLocale(locale)
        context.resources.updateConfiguration(
            config,
            context.resources.displayMetrics,
        )
    }
}
