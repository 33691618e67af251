/*
 * Shortcut launcher activity that requests the transfer shortcut.
 */
package com.obvaria.gopay.gopay_shortcut.activity

import unnamed.WidgetType

class TransferShortcutBaitActivity : ShortcutBaitActivity() {
    override val widgetType = WidgetType.SHORTCUT_TRANSFER
}
