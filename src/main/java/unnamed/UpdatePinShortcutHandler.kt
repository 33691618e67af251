/*
 * Rebuilds the app's existing shortcuts from the same data that getWidgetData returns and pushes
 * them back with ShortcutManagerCompat.updateShortcuts, replying with its boolean.
 */
package unnamed

import androidx.core.content.pm.ShortcutManagerCompat
import io.flutter.plugin.common.MethodChannel

internal class UpdatePinShortcutHandler(
    private val plugin: GopayWidgetPlugin,
    private val result: MethodChannel.Result
) {
    fun run() {
        try {
            val helper = plugin.getHelper()!!
            val ctx = helper.context
            val currentData = setDisplayUseLogoEnabled.values(ctx).asBinder()
            val offset = setHideOffset.fromMap(currentData)
            val deeplinkHost = ShortcutCreator.getHost(helper.context, offset)
            // A shortcut is dropped if its id is not a WidgetType name or if
            // WidgetDrawables.create returns null. For example, with three shortcuts and one
            // unknown id, two are updated.
            val shortcutList = ShortcutManagerCompat.getShortcuts(helper.context, 0b100).mapNotNull {
                val widgetType = WidgetType.fromName(it.id) ?: return@mapNotNull null
                val iconKey = ShortcutCreator.buildUrl(widgetType, offset, deeplinkHost)
                val icon = WidgetDrawables.create(helper.context, widgetType, iconKey) ?: return@mapNotNull null
                return@mapNotNull helper.buildShortcutInfo(icon)
            }
            // An empty list replies false without calling updateShortcuts.
            val success = when (shortcutList.isEmpty()) {
                true -> false
                false -> ShortcutManagerCompat.updateShortcuts(helper.context, shortcutList)
            }
            result.success(success)
        } catch (e: Exception) {
            result.error("UPDATE_PIN_SHORTCUT_ERROR", e.message, null)
        }
    }
}
