/*
 * Draws a home-screen widget for the WidgetConfig type each subclass returns, and picks either a
 * balance layout or a locked banner. Enable and disable events pass to WidgetLifecycle as INSTALL
 * and UNINSTALL. Updates, option changes and the censor toggle broadcast each read the widget's
 * minimum width and its compact flag, then all call updateWidget. updateWidget loads the saved
 * state through NavigationCallbacks, reads the censor flag from WidgetPreferences and pushes a new
 * RemoteViews. onReceive writes the censor flag and updateWidget reads it, under the same key: the
 * type's string form.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import java.util.Collections

abstract class BaseWidgetProvider : AppWidgetProvider() {
    /**
     * The returned type selects the lifecycle handling, the censor-flag key, the deeplink path and
     * the action button label.
     */
    abstract fun config(): WidgetConfig

    /**
     * A null context skips the INSTALL step, but super is still called.
     */
    override fun onEnabled(context: Context?) {
        context?.let {
            WidgetLifecycle(it, WidgetPreferences(it)).handle(config().type, WidgetLifecycle.Event.INSTALL)
        }
        super.onEnabled(context)
    }

    /**
     * A null context skips the UNINSTALL step, but super is still called.
     */
    override fun onDisabled(context: Context?) {
        context?.let {
            WidgetLifecycle(it, WidgetPreferences(it)).handle(config().type, WidgetLifecycle.Event.UNINSTALL)
        }
        super.onDisabled(context)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // Both the id array and the manager must be non-null. Each id is rendered on its own with
        // its own width and compact flag, and nothing is drawn when context is null.
        appWidgetIds?.let { ids ->
            appWidgetManager?.let { manager ->
                for (id in ids) {
                    val options = manager.getAppWidgetOptions(id)
                    // Bundle.getInt returns 0 when the host has not set the option.
                    val minWidthDp =
                        options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()
                    val isCompact = LengthInterpolator.isCompactWidget(config().type, manager, id)
                    context?.let { updateWidget(it, id, minWidthDp, isCompact) }
                }
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            // Any action containing this substring is handled and consumed here. The method
            // returns without calling super, even when nothing is redrawn because context is null
            // or the id extra is missing.
            if (action != null && action.contains(".CENSOR_TOGGLE")) {
                val appWidgetId = intent.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID
                )
                if (context != null && appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    val manager = AppWidgetManager.getInstance(context)
                    val options = manager.getAppWidgetOptions(appWidgetId)
                    val minWidthDp =
                        options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()
                    val config = config()
                    val isCompact = LengthInterpolator.isCompactWidget(config.type, manager, appWidgetId)
                    // Flips the censor flag of this type before the redraw, so updateWidget shows
                    // the new state at once.
                    WidgetPreferences(context).setCensored(config.type.toString())
                    updateWidget(context, appWidgetId, minWidthDp, isCompact)
                }
                return
            }
        }
        super.onReceive(context, intent)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // super runs first. The options are then read again from the manager, not taken from
        // newOptions.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context != null && appWidgetManager != null) {
            val config = config()
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
            val minWidthDp =
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()
            val isCompact =
                LengthInterpolator.isCompactWidget(config.type, appWidgetManager, appWidgetId)
            updateWidget(context, appWidgetId, minWidthDp, isCompact)
        }
    }

    /**
     * Builds a new RemoteViews from saved state on each call and replaces the widget's whole view,
     * so every visible field has to be set here. Signed-in, unrestricted users get the balance
     * layout and the method returns early; all other users fall through to the banner.
     */
    private fun updateWidget(
        context: Context, appWidgetId: Int, minWidthDp: Float, isCompact: Boolean
    ) {
        val manager = AppWidgetManager.getInstance(context)
        val presentation = NavigationCallbacks(context)
        val engineState = presentation.state

        // Signed-in, unrestricted users get the balance layout; everyone else the locked banner.
        if (engineState.isLoggedIn && engineState.isAccountRestricted != true) {
            val layoutResId =
                if (isCompact) R.layout.widget_quick_action_square else R.layout.widget_quick_action_wide
            val views = RemoteViews(context.packageName, layoutResId)

            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, minWidthDp, context.resources.displayMetrics
            ).toInt()
            views.setInt(R.id.wrapper, "setMinimumHeight", margin)

            val config = config()
            views.setImageViewResource(R.id.not_logged_in_icon, R.drawable.top_view_balance)

            // A locale prefix of "id" selects Indonesian labels; any other prefix selects English.
            // When subtitle() returns no currency, the localized currency label is used.
            val activePrefix = presentation.keyPrefix()
            val resolvedText = presentation.subtitle()
                ?: if (activePrefix == "id") Label.CURRENCY.indonesian
                else Label.CURRENCY.english
            views.setTextViewText(R.id.not_logged_in_title, resolvedText)
            views.setTextViewText(R.id.not_logged_in_action, resolvedText)

            val labelText =
                if (activePrefix == "id") Label.BALANCE.indonesian
                else Label.BALANCE.english
            views.setTextViewText(R.id.amount_caption, labelText)

            val isRefreshing = engineState.isFetchBalanceFailed
            val keyPrefix = presentation.keyPrefix()
            val pendingIntent =
                PendingIntentFactory().forDeeplink(engineState.deeplinkHost, context)

            views.setOnClickPendingIntent(R.id.wrapper, pendingIntent)

            // After a failed balance fetch, the title group gives way to the refresh loader and
            // the alternate amount and title views appear. The else branch sets the opposite
            // visibility for each of these pairs.
            if (isRefreshing) {
                views.setViewVisibility(R.id.title_group, View.GONE)
                views.setViewVisibility(R.id.refresh_loader_container, View.VISIBLE)

                val caption =
                    if (keyPrefix == "id") Label.REFRESH_CAPTION.indonesian
                    else Label.REFRESH_CAPTION.english
                views.setTextViewText(R.id.refresh_status_caption, caption)

                val hint =
                    if (keyPrefix == "id") Label.REFRESH_IN_APP.indonesian
                    else Label.REFRESH_IN_APP.english
                views.setTextViewText(R.id.action_button_text, hint)

                views.setViewVisibility(R.id.not_logged_in_title, View.GONE)
                views.setViewVisibility(R.id.not_logged_in_action, View.VISIBLE)

                views.setViewVisibility(R.id.amount_label_in_app, View.GONE)
                views.setViewVisibility(R.id.amount_label, View.VISIBLE)

                views.setViewVisibility(R.id.not_logged_in_title_lp, View.VISIBLE)
                views.setOnClickPendingIntent(R.id.not_logged_in_title_lp, pendingIntent)
            } else {
                views.setViewVisibility(R.id.title_group, View.VISIBLE)
                views.setViewVisibility(R.id.refresh_loader_container, View.GONE)
                views.setViewVisibility(R.id.not_logged_in_title_lp, View.GONE)
                views.setTextViewText(R.id.refresh_status_caption, "")

                views.setViewVisibility(R.id.amount_label_in_app, View.VISIBLE)
                views.setViewVisibility(R.id.amount_label, View.GONE)

                views.setViewVisibility(R.id.not_logged_in_title, View.VISIBLE)
                views.setViewVisibility(R.id.not_logged_in_action, View.GONE)
            }

            // The refresh button gets an intent built from the widget id and type. It is set after
            // the visibility branch, so both states use it.
            val detailPendingIntent =
                PendingIntentFactory().forWidget(appWidgetId, config.type, context)
            views.setOnClickPendingIntent(R.id.refresh_btn, detailPendingIntent)

            val store = WidgetPreferences(context)
            // A censored widget shows the ellipsis string at the fixed main size with the
            // closed-eye icon. Otherwise the amount, or the refresh placeholder, is sized by
            // LengthInterpolator.
            if (store.isCensored(config.type.toString())) {
                val maskedText = ContextCompat.getString(context, R.string.ellipsis)
                views.setTextViewText(R.id.amount_label_in_app, maskedText)
                views.setTextViewText(R.id.amount_label, maskedText)

                val maskedSize =
                    if (isCompact) context.resources.getDimension(R.dimen.font_body_main_compact)
                    else context.resources.getDimension(R.dimen.font_body_main)
                views.setTextViewTextSize(
                    R.id.amount_label_in_app, TypedValue.COMPLEX_UNIT_PX, maskedSize
                )
                views.setTextViewTextSize(
                    R.id.amount_label, TypedValue.COMPLEX_UNIT_PX, maskedSize
                )
                views.setImageViewResource(R.id.refresh_btn, R.drawable.ic_eye_closed)
            } else {
                var rawText = presentation.title()
                // The placeholder replaces the amount even when title() found one, so no amount
                // text is shown after a failed fetch.
                if (engineState.isFetchBalanceFailed) {
                    rawText = ContextCompat.getString(context, R.string.refresh_placeholder)
                }

                views.setTextViewText(R.id.amount_label_in_app, rawText)
                views.setTextViewText(R.id.amount_label, rawText)

                val maxSize =
                    if (isCompact) context.resources.getDimension(R.dimen.font_body_main_compact)
                    else context.resources.getDimension(R.dimen.font_body_main)
                val minSize =
                    if (isCompact) context.resources.getDimension(R.dimen.font_body_secondary_auto_compact)
                    else context.resources.getDimension(R.dimen.font_body_secondary_auto)

                // The computed size falls back to the compact or normal min and max dimensions
                // chosen just above.
                val calculatedSize = LengthInterpolator.interpolate(7, 9, maxSize, minSize, rawText)
                views.setTextViewTextSize(
                    R.id.amount_label_in_app, TypedValue.COMPLEX_UNIT_PX, calculatedSize
                )
                // The second label uses 85 percent of the computed size; for example, 40 px
                // becomes 34 px.
                views.setTextViewTextSize(
                    R.id.amount_label, TypedValue.COMPLEX_UNIT_PX, (calculatedSize * 0.85).toFloat()
                )
                views.setImageViewResource(R.id.refresh_btn, R.drawable.ic_eye_open)
            }

            val targetBase = engineState.deeplinkHost
            val paymentPath =
                when (config.type) {
                    WidgetType.TRANSFER -> "://unified-transfers"
                    WidgetType.TOPUP -> "://topup/instant"
                    WidgetType.QRIS -> "://scanqr"
                    else -> ""
                }
            val dispatchUri = "$targetBase$paymentPath"
            val navigationIntent =
                PendingIntentFactory().forDeeplinkWithParams(
                    dispatchUri, context,
                    Collections.singletonMap("deeplink_source", "os_widget_android")
                )

            // QRIS shows an icon button. TRANSFER and TOPUP show a localized text button, and any
            // other type shows empty text. The navigation intent is attached to whichever view is
            // visible.
            if (config.type == WidgetType.QRIS) {
                views.setImageViewResource(R.id.action_button, R.drawable.ic_quick_action_qris)
                views.setViewVisibility(R.id.action_button_text, View.GONE)
                views.setViewVisibility(R.id.action_button, View.VISIBLE)
                views.setOnClickPendingIntent(R.id.action_button, navigationIntent)
            } else {
                val keyPrefix = presentation.keyPrefix()
                var buttonLabel = ""
                when (config.type) {
                    WidgetType.TRANSFER ->
                        buttonLabel =
                            if (keyPrefix == "id") Label.TRANSFER_TITLE.indonesian
                            else Label.TRANSFER_TITLE.english

                    WidgetType.TOPUP ->
                        buttonLabel =
                            if (keyPrefix == "id") Label.TOPUP_TITLE.indonesian
                            else Label.TOPUP_TITLE.english

                    else -> {}
                }
                views.setTextViewText(R.id.action_button_text, buttonLabel)
                views.setViewVisibility(R.id.action_button_text, View.VISIBLE)
                views.setViewVisibility(R.id.action_button, View.GONE)
                views.setOnClickPendingIntent(R.id.action_button_text, navigationIntent)
            }
            manager.updateAppWidget(appWidgetId, views)
            return
        }

        // Reached only when the user is logged out or the account is restricted.
        val layoutResId =
            if (isCompact) R.layout.widget_not_logged_square else R.layout.widget_not_logged_wide
        val views = RemoteViews(context.packageName, layoutResId)
        val navigationIntent =
            PendingIntentFactory().forDeeplink(engineState.deeplinkHost, context)

        // The container and the lock icon both open the deeplink host.
        views.setOnClickPendingIntent(R.id.mainContainer, navigationIntent)
        views.setOnClickPendingIntent(R.id.widget_lock_icon, navigationIntent)

        val isRestricted = engineState.isAccountRestricted
        var resolvedText = ""
        var iconResId: Int? = null
        var containerLayoutResId: Int? = null

        // Restriction is checked first, so a signed-in but restricted account gets the restricted
        // banner. Because of the early return above, one of these two branches always runs, so the
        // icon and the background are always set.
        if (isRestricted == true) {
            iconResId = R.drawable.ic_locked
            val prefix = presentation.keyPrefix()
            resolvedText =
                if (prefix == "id") Label.ACCOUNT_RESTRICTED_TITLE.indonesian
                else Label.ACCOUNT_RESTRICTED_TITLE.english
            containerLayoutResId = R.drawable.bg_account_restricted
        } else if (!engineState.isLoggedIn) {
            iconResId = R.drawable.ic_locked
            val prefix = presentation.keyPrefix()
            resolvedText =
                if (prefix == "id") Label.NOT_LOGIN_TITLE.indonesian
                else Label.NOT_LOGIN_TITLE.english
            containerLayoutResId = R.drawable.bg_banner_not_loggedin
        }
        if (iconResId != null) {
            views.setImageViewResource(R.id.widget_lock_icon, iconResId)
        }
        if (resolvedText != "") {
            views.setTextViewText(R.id.widget_message, resolvedText)
            views.setTextColor(R.id.widget_message, context.getColor(R.color.cosmic_pearl))
        }
        if (containerLayoutResId != null) {
            views.setInt(R.id.mainContainer, "setBackgroundResource", containerLayoutResId)
        }
        views.setImageViewResource(R.id.bg_not_loggedin, R.drawable.top_view)
        manager.updateAppWidget(appWidgetId, views)
    }
}
