/*
 * Base for launcher activities that, on creation, ask ShortcutCreator for a shortcut of the
 * subclass's widgetType and then finish at once with RESULT_CANCELED.
 */
package com.obvaria.gopay.gopay_shortcut.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle

import unnamed.ShortcutCreator
import unnamed.WidgetType

abstract class ShortcutBaitActivity : Activity() {
    abstract val widgetType: WidgetType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShortcutCreator(this).createShortcut(widgetType)

        // return RESULT_CANCELED and immediately finish
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val resultIntent = Intent()
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // When this runs as a widget configuration activity, a cancelled result means the host
        // does not add the widget.
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }
}
