/*
 * Draws a small home-screen widget and reports when it is installed or removed. Adding or removing
 * the provider sends an INSTALL or UNINSTALL event to WidgetLifecycle for the RUBYZONE type. On
 * each update, every widget id gets freshly built RemoteViews: a layout chosen by whether
 * LengthInterpolator reports a compact size, then a tap target, title, colour and drawables chosen
 * from the login and restriction state read through NavigationCallbacks. The views are then pushed
 * to AppWidgetManager.
 */
package com.obvaria.gopay.home_screen_widget.small_size

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import unnamed.Label
import unnamed.LengthInterpolator
import unnamed.NavigationCallbacks
import unnamed.PendingIntentFactory
import unnamed.WidgetLifecycle
import unnamed.WidgetPreferences
import unnamed.WidgetType

class RubyZoneViewWidget : AppWidgetProvider() {

    /**
     * The lifecycle events and the compact-size check all use this one type, so they all refer to
     * the same widget kind.
     */
    private val rubyZone = WidgetType.RUBYZONE

    override fun onEnabled(context: Context?) {
        context?.apply {
            // A null context skips the lifecycle event, but the superclass is still called.
            WidgetLifecycle(this, WidgetPreferences(this)).handle(rubyZone, WidgetLifecycle.Event.INSTALL)
        }
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context?) {
        context?.apply {
            WidgetLifecycle(this, WidgetPreferences(this)).handle(rubyZone, WidgetLifecycle.Event.UNINSTALL)
        }
        super.onDisabled(context)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // If the ids, the manager or the context is null, nothing is drawn, but the superclass
        // onUpdate below still runs.
        appWidgetIds?.forEach { appWidgetId ->
            appWidgetManager?.let { appWidgetManagerInstance ->
                context?.apply {
                    val settings = NavigationCallbacks(this)
                    // A compact widget gets the not_shown layout and any other size gets the shown
                    // one. The same view ids are set below whichever layout is picked, so both
                    // layouts are expected to contain them.
                    val layoutId = if (LengthInterpolator.isCompactWidget(
                                    rubyZone, appWidgetManagerInstance, appWidgetId)
                    ) R.layout.ruby_zone_widget_small_not_shown else R.layout.ruby_zone_widget_small_shown
                    val views = RemoteViews(packageName, layoutId)
                    val gotoPendingIntent = if (settings.state.isLoggedIn) {
                        PendingIntentFactory().forDeeplinkWithParams(
                                "${settings.state.deeplinkHost}://gems-hub/home",
                                this,
                                mapOf("source" to "os_widget_android")
                        )
                    } else {
                        PendingIntentFactory().forDeeplink(settings.state.deeplinkHost, this)
                    }
                    // Each of the three branches below assigns titleText and backgroundDrawable
                    // exactly once. The colour, icon and arrow defaults stay unless the logged-in,
                    // unrestricted branch replaces all three.
                    val titleText: String
                    var titleTextColor = 2131099921
                    var iconDrawable = 2131231010
                    val backgroundDrawable: Int
                    var arrowDrawable: Int = 2131230993
                    if (settings.state.isLoggedIn) {
                        // The explicit == true sends a restriction flag that is not true into the
                        // normal logged-in branch.
                        if (settings.state.isAccountRestricted == true) {
                            backgroundDrawable = 2131230842
                            // A key prefix of "id" selects the Indonesian text, and any other
                            // prefix selects English. The same rule is used for all three titles.
                            titleText = when (settings.keyPrefix()) {
                                "id" -> Label.ACCOUNT_RESTRICTED_TITLE.indonesian
                                else -> Label.ACCOUNT_RESTRICTED_TITLE.english
                            }
                        } else {
                            titleText = when (settings.keyPrefix()) {
                                "id" -> Label.RUBYZONE_TITLE.indonesian
                                else -> Label.RUBYZONE_TITLE.english
                            }
                            iconDrawable = 2131231029
                            backgroundDrawable = 2131230845
                            titleTextColor = 2131099922
                            arrowDrawable = 2131230994
                        }
                    } else {
                        titleText = when (settings.keyPrefix()) {
                            "id" -> Label.NOT_LOGIN_TITLE.indonesian
                            else -> Label.NOT_LOGIN_TITLE.english
                        }
                        backgroundDrawable = 2131230839
                    }
                    views.apply {
                        setImageViewResource(
                                R.id.iv_ruby_zone_widget_ruby_icon,
                                iconDrawable
                        )
                        setTextViewText(R.id.tv_ruby_zone_widget_title, titleText)
                        // The colour value is a resource id, so it is resolved through getColor
                        // before it is applied.
                        setTextColor(R.id.tv_ruby_zone_widget_title, getColor(titleTextColor))
                        // RemoteViews calls setBackgroundResource on the outer view by name.
                        setInt(R.id.ruby_zone_widget_small_outer, "setBackgroundResource", backgroundDrawable)
                        setImageViewResource(R.id.iv_ruby_zone_widget_arrow, arrowDrawable)
                        // The outer container and the icon share one intent, so a tap on either
                        // opens the same target.
                        setOnClickPendingIntent(
                                R.id.ruby_zone_widget_small_outer,
                                gotoPendingIntent
                        )
                        setOnClickPendingIntent(
                                R.id.iv_ruby_zone_widget_ruby_icon,
                                gotoPendingIntent
                        )
                    }
                    // Each id is pushed inside the loop, so every widget instance is updated on
                    // its own.
                    appWidgetManagerInstance.updateAppWidget(appWidgetId, views)
                }
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
