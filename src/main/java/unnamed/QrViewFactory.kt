/*
 * Each create call reads the arguments Dart sent as a string-keyed map. When they are missing or
 * not a map, it uses an empty map. It then builds the scanner view with the shared messenger and
 * both callbacks.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/** Makes the QR scanner platform views that the Dart side asks for. */
class QrViewFactory(
    private val messenger: BinaryMessenger,
    private val onParamsInitialize: (ScannerConfig) -> Unit,
    private val onCreatePlatformView: (ScannerViewDelegate, ViewGroup) -> Unit,
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // The cast is unchecked, so keys or values of other types are not caught here.
        @Suppress("UNCHECKED_CAST")
        val params = args as? Map<String, Any?> ?: emptyMap()
        return QrScannerPlatformView(context, messenger, viewId, params, onParamsInitialize, onCreatePlatformView)
    }
}
