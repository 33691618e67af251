/*
 * Runs ShortcutCreator.createShortcut for one WidgetType and turns its boolean, or any thrown
 * exception, into the channel reply.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

internal class RequestPinShortcutHandler(
    private val plugin: GopayWidgetPlugin,
    private val elevation: WidgetType,
    private val result: MethodChannel.Result
) {
    fun run() {
        try {
            val success = plugin.getHelper()!!.createShortcut(elevation)
            result.success(success)
        } catch (e: Exception) {
            result.error("REQUEST_PIN_SHORTCUT_ERROR", e.message, null)
        }
    }
}
