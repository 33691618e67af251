/*
 * Shortcut launcher activity that requests the split-bill shortcut.
 */
package com.obvaria.gopay.gopay_shortcut.activity

import unnamed.WidgetType

class SplitBillShortcutBaitActivity : ShortcutBaitActivity() {
    override val widgetType = WidgetType.SHORTCUT_SPLIT_BILL
}
