/*
 * Reports the result of the camera permission request to a Boolean callback and offers a static
 * check of whether CAMERA is already granted.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.flutter.plugin.common.PluginRegistry

class SearchView3(val onResult: (Boolean) -> Unit) : PluginRegistry.RequestPermissionsResultListener {
    // Request permissions event
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // camera permission request code
        if (requestCode != 513469796) {
            // Returning false tells the Flutter plugin registry that this listener did not handle
            // the request, so other listeners can.
            return false
        }
        // An empty grantResults array, as when the request is interrupted, gives null, so granted
        // is false and the callback still runs.
        val access = if (grantResults.isEmpty()) {
            null
        } else {
            grantResults[0]
        }
        val granted = access == PackageManager.PERMISSION_GRANTED
        onResult(granted)
        return granted
    }

    companion object {
        fun hasCameraPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }
    }
}
