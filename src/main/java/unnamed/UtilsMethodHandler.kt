/*
 * Serves the scanner's utility channel. It checks the camera permission, decodes the first barcode
 * in an image file, and opens or closes a full-screen scanner overlay on the current activity. The
 * overlay is added to the activity's content once and kept until closeScanner removes it. The
 * RootView that onScannerReady hands back is kept so that closeScanner can stop scanning first.
 * activity and both channels are set from outside, and calls that need the activity fail while it
 * is null.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The scanner's utility calls: the camera permission, reading a code from an image of the user's
 * own, and a scanner shown over the activity outside any platform view, which reports on the
 * scanner channel.
 */
class UtilsMethodHandler(
    private val permissionChecker: CameraPermissionChecker,
    private val showScanner: (ScannerViewDelegate, ViewGroup) -> Unit,
) : MethodChannel.MethodCallHandler {
    var activity: Activity? = null
    var utilsChannel: MethodChannel? = null
    var scannerChannel: MethodChannel? = null
    private var overlay: FrameLayout? = null
    private var controls: RootView? = null

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val current = activity
        when (call.method) {
            "checkCameraPermission" -> {
                if (current == null) return noActivity(result)
                result.success(permissionChecker.check(current))
            }

            "scanImage" -> {
                // A missing path is answered as bad arguments.
                val path = call.argument<String>("path")
                    ?: return result.error(ScannerErrors.ErrorCodes.ERROR_CODE_NOT_SET.code, ScannerErrors.ErrorMessages.ERROR_MESSAGE_BAD_ARGS.message, null)
                // Only the first barcode is reported; when nothing is decoded, the answer is null.
                val code = QrDecoder.decodeFile(path, true)?.barcodes?.firstOrNull()
                result.success(code?.let { mapOf("code" to it.rawValue, "type" to it.format.name, "qrActionType" to it.actionMetadata?.type?.name) })
            }

            "openScanner" -> {
                if (current == null) return noActivity(result)
                // Without the permission, it answers false and shows nothing.
                if (!permissionChecker.check(current)) return result.success(false)
                // Reusing the overlay keeps repeated openScanner calls from stacking new views on
                // the activity.
                val container = overlay ?: FrameLayout(current).also {
                    current.addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    overlay = it
                }
                showScanner(object : ScannerViewDelegate {
                    override fun onCameraReady() {
                        // Events are dropped while scannerChannel is null.
                        scannerChannel?.invokeMethod("onCameraReady", null)
                    }

                    override fun onScannerReady(callback: RootView, selectedType: ResultType, errorMsg: String?) {
                        controls = callback
                        // Scanning starts only when no error was reported. Either way, Dart gets
                        // the selected type and the error text.
                        if (errorMsg == null) callback.startScan()
                        scannerChannel?.invokeMethod("onScannerReady", mapOf("qrScannerType" to selectedType.typeName, "qrScannerError" to errorMsg))
                    }
                }, container)
                // true only means the scanner was requested; readiness arrives later on
                // scannerChannel.
                result.success(true)
            }

            "closeScanner" -> {
                // Each step tolerates null, so closing when nothing is open still answers true.
                controls?.stopScanning()
                controls = null
                overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
                overlay = null
                result.success(true)
            }

            else -> result.notImplemented()
        }
    }

    private fun noActivity(result: MethodChannel.Result) {
        result.error(ScannerErrors.ErrorCodes.ERROR_CODE_NOT_SET.code, ScannerErrors.ErrorMessages.ERROR_MESSAGE_NOT_SET.message, null)
    }
}
