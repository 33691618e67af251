package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Reads whether the camera permission is granted and reports every reading to onResult. */
class CameraPermissionChecker(private val onResult: (Boolean) -> Unit) {
    fun check(context: Context): Boolean {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        onResult(granted)
        return granted
    }
}
