/*
 * Wraps a Flutter MethodChannel.Result as a PermissionResultSink: complete sends the boolean as
 * success, and fail sends an error without details.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

class ResultReplier(private val result: MethodChannel.Result): NotificationsPlugin.PermissionResultSink {
    override fun complete(granted: Boolean) {
        result.success(granted)
    }

    override fun fail(code: String, message: String) {
        result.error(code, message, null)
    }
}
