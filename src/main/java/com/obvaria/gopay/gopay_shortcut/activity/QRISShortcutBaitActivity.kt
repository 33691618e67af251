package com.obvaria.gopay.gopay_shortcut.activity

import unnamed.WidgetType

/**
 * A fake activity used as a shortcut launcher.
 */
class QRISShortcutBaitActivity : ShortcutBaitActivity() {
    /**
     * Chooses which shortcut widget the base activity renders before it cancels itself.
     */
    override val widgetType = WidgetType.SHORTCUT_QRIS
}
