/*
 * App widget provider with no overrides, so only AppWidgetProvider's default behavior runs.
 */
package com.obvaria.gopay.gopay_shortcut.activity;

import android.appwidget.AppWidgetProvider;

public final class SplitBillShortcutBaitWidgetProvider extends AppWidgetProvider {
}
