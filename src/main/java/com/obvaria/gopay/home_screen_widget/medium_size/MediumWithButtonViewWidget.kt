/*
 * Draws a medium home-screen widget that shows a balance, a coins amount and three action buttons,
 * or an error layout when the user is logged out or restricted. Update, options-change and
 * censor-toggle events all end in updateWidget, which builds a new RemoteViews from a fresh
 * NavigationCallbacks state and hands it to the AppWidgetManager. The censored flag kept in
 * WidgetPreferences under widgetType.toString() is shared state: onReceive writes it through
 * setCensored before redrawing, and updateWidget reads it to decide whether amounts are masked.
 * Enabling and disabling report INSTALL and UNINSTALL to WidgetLifecycle.
 */
package com.obvaria.gopay.home_screen_widget.medium_size

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import unnamed.Label
import unnamed.LengthInterpolator
import unnamed.NavigationCallbacks
import unnamed.PendingIntentFactory
import unnamed.WidgetLifecycle
import unnamed.WidgetPreferences
import unnamed.WidgetType

class MediumWithButtonViewWidget : AppWidgetProvider() {

    /**
     * Both the lifecycle events and the preference key for the censored flag come from this value,
     * so changing it moves the flag to a different key.
     */
    private val widgetType = WidgetType.MEDIUM

    /**
     * Runs when the first instance of this provider is added; a null context skips the INSTALL
     * report, but super is still called.
     */
    override fun onEnabled(context: Context?) {
        context?.let {
            val preferenceStore = WidgetPreferences(it)
            WidgetLifecycle(it, preferenceStore).handle(widgetType, WidgetLifecycle.Event.INSTALL)
        }

        super.onEnabled(context)
    }

    /**
     * Runs when the last instance is removed and mirrors onEnabled with UNINSTALL.
     */
    override fun onDisabled(context: Context?) {
        context?.let {
            val preferenceStore = WidgetPreferences(it)
            WidgetLifecycle(it, preferenceStore).handle(widgetType, WidgetLifecycle.Event.UNINSTALL)
        }

        super.onDisabled(context)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // A null id array draws nothing, and a null context or manager skips every id; each id
        // gets its own NavigationCallbacks, so state is read again per widget.
        appWidgetIds?.forEach { widgetId ->
            if (context != null && appWidgetManager != null) {
                val widgetCallbacks = NavigationCallbacks(context)
                updateWidget(widgetId, context, widgetCallbacks, appWidgetManager)
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The action is matched by substring, so any action containing .CENSOR_TOGGLE is handled
        // here; returning skips super, so AppWidgetProvider never dispatches it to onUpdate.
        if (intent != null && intent.action?.contains(".CENSOR_TOGGLE") == true) {
            val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

            // A missing id leaves the flag unchanged and nothing is redrawn, yet the broadcast is
            // still consumed.
            if (context != null && widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                // The flag is written before redrawing so updateWidget reads the new value. Only
                // the given widget id is redrawn, even though the flag key is shared by every
                // instance of this type.
                WidgetPreferences(context).setCensored(widgetType.toString())
                val widgetManager = AppWidgetManager.getInstance(context)
                val widgetCallbacks = NavigationCallbacks(context)
                updateWidget(widgetId, context, widgetCallbacks, widgetManager)
            }

            return
        }

        super.onReceive(context, intent)
    }

    /**
     * Resizing re-renders through the same path; newOptions is not read, so the content does not
     * vary with size.
     */
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        if (context != null && appWidgetManager != null) {
            val widgetCallbacks = NavigationCallbacks(context)
            updateWidget(appWidgetId, context, widgetCallbacks, appWidgetManager)
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * Builds the whole RemoteViews from scratch on every call, so any view not set here keeps its
     * layout default.
     */
    private fun updateWidget(
            appWidgetId: Int,
            context: Context,
            callbacks: NavigationCallbacks,
            appWidgetManager: AppWidgetManager
    ) {
        // Construct the RemoteViews object
        val views: RemoteViews
        // An empty message and null ids mark nothing chosen, and the checks below then skip
        // setting that text, icon or background.
        var message = ""
        var messageBackgroundId: Int? = null
        var messageIconId: Int? = null
        // Only the exact value id selects Indonesian text in this method; any other prefix falls
        // back to English.
        val languageCode = callbacks.keyPrefix()

        // isAccountRestricted is compared with true because it is nullable; null counts as not
        // restricted.
        if (!callbacks.state.isLoggedIn || callbacks.state.isAccountRestricted == true) {
            // switch to error state
            views = RemoteViews(context.packageName, R.layout.medium_widget_redesign_v2)

            if (!callbacks.state.isLoggedIn) {
                messageIconId = R.drawable.ic_gopay_widget_logged_out
                messageBackgroundId = R.drawable.bg_gopay_widget_logged_out

                val stringUnavailable = Label.NOT_LOGIN_TITLE
                message = if (languageCode == "id") {
                    stringUnavailable.indonesian
                } else {
                    stringUnavailable.english
                }
            }

            // Checked after the logged-out block, so when both hold, the restricted icon,
            // background and title overwrite the logged-out ones; for example, a logged-out and
            // restricted user sees bg_gopay_widget_restricted.
            if (callbacks.state.isAccountRestricted == true) {
                messageIconId = R.drawable.ic_gopay_widget_logged_out
                messageBackgroundId = R.drawable.bg_gopay_widget_restricted

                val stringUnavailable = Label.ACCOUNT_RESTRICTED_TITLE
                message = if (languageCode == "id") {
                    stringUnavailable.indonesian
                } else {
                    stringUnavailable.english
                }
            }

            // Both the container and the icon get the same deeplink intent, so a tap anywhere on
            // the error area opens it.
            val walletIntent = PendingIntentFactory().forDeeplink(callbacks.state.deeplinkHost, context)
            views.setOnClickPendingIntent(R.id.widget_error_container, walletIntent)
            views.setOnClickPendingIntent(R.id.widget_error_icon, walletIntent)

            messageIconId?.let {
                views.setImageViewResource(R.id.widget_error_icon, it)
            }

            if (message != "") {
                views.setTextViewText(R.id.widget_error_text, message)
            }

            if (messageBackgroundId != null) {
                views.setInt(R.id.widget_error_container, "setBackgroundResource", messageBackgroundId)
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
            // Returning here skips the balance layout entirely; views is a val, so each path
            // assigns it exactly once.
            return
        } else {
            views = RemoteViews(context.packageName, R.layout.medium_widget_with_button_view)
        }

        val isIndonesian = languageCode == "id"

        // toggles the censored state of this widget
        val widgetInactiveIntent = PendingIntentFactory().forWidget(appWidgetId, widgetType, context)

        // currency labels
        views.setTextViewText(R.id.gopay_balance_currency, callbacks.subtitle() ?: if (isIndonesian) Label.CURRENCY.indonesian else Label.CURRENCY.english)
        // A non-null subtitle replaces the currency label. The visible and hidden variants always
        // get identical text, so switching visibility below does not change what is read.
        views.setTextViewText(R.id.gopay_balance_currency_hidden, callbacks.subtitle() ?: if (isIndonesian) Label.CURRENCY.indonesian else Label.CURRENCY.english)

        // coins labels
        views.setTextViewText(R.id.gopay_coins_title, if (isIndonesian) Label.GOPAY_COINS.indonesian else Label.GOPAY_COINS.english)
        views.setTextViewText(R.id.gopay_coins_title_hidden, if (isIndonesian) Label.GOPAY_COINS.indonesian else Label.GOPAY_COINS.english)

        // The toggle icon receives the per-widget intent from forWidget, built for this id and
        // widgetType.
        views.setOnClickPendingIntent(R.id.widget_inactive, widgetInactiveIntent)

        // set balance amount
        if (WidgetPreferences(context).isCensored(widgetType.toString())) {
            views.setTextViewText(R.id.gopay_balance_amount, ContextCompat.getString(context, R.string.gopay_widget_censor_amount))
            views.setTextViewText(R.id.gopay_balance_amount_hidden, ContextCompat.getString(context, R.string.gopay_widget_censor_amount))
            views.setImageViewResource(R.id.widget_inactive, R.drawable.ic_gopay_widget_toggle_close)
        } else {
            var amountText = callbacks.title()
            // A failed fetch replaces the title with the gopay_widget_hidden string, and that
            // string is what gets sized below.
            if (callbacks.state.isFetchBalanceFailed) {
                amountText = ContextCompat.getString(context, R.string.gopay_widget_hidden)
            }

            views.setTextViewText(R.id.gopay_balance_amount, amountText)
            views.setTextViewText(R.id.gopay_balance_amount_hidden, amountText)
            views.setImageViewResource(R.id.widget_inactive, R.drawable.ic_gopay_widget_toggle_open)

            // LengthInterpolator derives the size from amountText, the bounds 5 and 8, and the
            // normal and minimum balance dimensions.
            val normalTextSize = LengthInterpolator.interpolate(
                    5,
                    8,
                    context.resources.getDimension(R.dimen.gopay_balance_size),
                    context.resources.getDimension(R.dimen.gopay_balance_size_min),
                    amountText
            )

            // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            views.setTextViewTextSize(R.id.gopay_balance_amount, TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            views.setTextViewTextSize(R.id.gopay_balance_amount_hidden, TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        }

        val amountIntent = PendingIntentFactory().forDeeplink(callbacks.state.deeplinkHost, context)
        views.setOnClickPendingIntent(R.id.gopay_balance_amount, amountIntent)
        views.setOnClickPendingIntent(R.id.gopay_balance_amount_hidden, amountIntent)

        // set coins amount
        val balance = if (WidgetPreferences(context).isCensored(widgetType.toString())) {
            ContextCompat.getString(context, R.string.gopay_widget_censored_balance)
        } else {
            callbacks.state.balanceInfo?.ICustomTabsCallbackStub?.get(languageCode)?.amount ?: "0"
        }

        // An empty amount or an empty censor string is also shown as 0.
        val balanceText = if (balance.isNotEmpty()) {
            balance
        } else {
            "0"
        }

        views.setTextViewText(R.id.gopay_coins_amount, balanceText)
        views.setTextViewText(R.id.gopay_coins_amount_hidden, balanceText)

        val coinsIntent = PendingIntentFactory().forDeeplink(callbacks.state.deeplinkHost, context)
        views.setOnClickPendingIntent(R.id.gopay_coins_container, coinsIntent)

        // Both branches set the same ten views, so the shown state never depends on layout
        // defaults. A failed fetch swaps in the hidden variants and shows the refresh caption and
        // button.
        if (callbacks.state.isFetchBalanceFailed) {
            // hidden state, show the refresh button
            views.setViewVisibility(R.id.gopay_balance_currency, View.GONE)
            views.setViewVisibility(R.id.gopay_balance_currency_hidden, View.VISIBLE)
            views.setViewVisibility(R.id.gopay_balance_amount, View.GONE)
            views.setViewVisibility(R.id.gopay_balance_amount_hidden, View.VISIBLE)
            views.setViewVisibility(R.id.widget_refresh_caption, View.VISIBLE)
            views.setViewVisibility(R.id.widget_refresh_button, View.VISIBLE)
            views.setViewVisibility(R.id.gopay_coins_amount, View.GONE)
            views.setViewVisibility(R.id.gopay_coins_title, View.GONE)
            views.setViewVisibility(R.id.gopay_coins_amount_hidden, View.VISIBLE)
            views.setViewVisibility(R.id.gopay_coins_title_hidden, View.VISIBLE)

            // The refresh button opens the same deeplink host as the other tap targets; nothing
            // here re-fetches the balance.
            val refreshButtonIntent = PendingIntentFactory().forDeeplink(callbacks.state.deeplinkHost, context)
            views.setOnClickPendingIntent(R.id.widget_refresh_button, refreshButtonIntent)

            val refreshCaption = if (callbacks.keyPrefix() == "id") {
                Label.REFRESH_CAPTION.indonesian
            } else {
                Label.REFRESH_CAPTION.english
            }

            views.setTextViewText(R.id.widget_refresh_caption, refreshCaption)
        } else {
            // non hidden state
            views.setViewVisibility(R.id.widget_refresh_button, View.GONE)
            views.setViewVisibility(R.id.gopay_balance_currency, View.VISIBLE)
            views.setViewVisibility(R.id.gopay_balance_currency_hidden, View.GONE)
            views.setViewVisibility(R.id.gopay_balance_amount, View.VISIBLE)
            views.setViewVisibility(R.id.gopay_balance_amount_hidden, View.GONE)
            views.setViewVisibility(R.id.widget_refresh_caption, View.GONE)
            views.setViewVisibility(R.id.gopay_coins_amount, View.VISIBLE)
            views.setViewVisibility(R.id.gopay_coins_title, View.VISIBLE)
            views.setViewVisibility(R.id.gopay_coins_amount_hidden, View.GONE)
            views.setViewVisibility(R.id.gopay_coins_title_hidden, View.GONE)
        }

        // Set unconditionally, because censoring is shown through masked text, not by switching to
        // the censored container.
        views.setViewVisibility(R.id.gopay_balance_container, View.VISIBLE)
        views.setViewVisibility(R.id.gopay_balance_container_censored, View.GONE)

        // button views
        val buttons = arrayOf(R.id.button_qris_pay_button, R.id.button_top_up_button, R.id.button_transfer_button)

        // Paths pair with the button ids by index; for example, index 1 gives the top-up button
        // the host plus ://topup/instant. Adding a button means growing both arrays and the 0..2
        // range together.
        val intents = arrayOf("://scanqr", "://topup/instant", "://unified-transfers")

        for (index in 0..2) {
            val deeplink = callbacks.state.deeplinkHost + intents[index]
            // Every button deeplink carries deeplink_source=os_widget_android as a parameter.
            val intent = PendingIntentFactory().forDeeplinkWithParams(deeplink, context, mapOf("deeplink_source" to "os_widget_android"))
            views.setOnClickPendingIntent(buttons[index], intent)
        }

        // Only the transfer and top-up titles are set here; the QRIS button keeps its layout text.
        val titleLanguageCode = callbacks.keyPrefix()
        if (titleLanguageCode == "id") {
            views.setTextViewText(R.id.button_transfer_title, Label.TRANSFER_TITLE.indonesian)
            views.setTextViewText(R.id.button_top_up_title, Label.TOPUP_TITLE.indonesian)
        } else {
            views.setTextViewText(R.id.button_transfer_title, Label.TRANSFER_TITLE.english)
            views.setTextViewText(R.id.button_top_up_title, Label.TOPUP_TITLE.english)
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
