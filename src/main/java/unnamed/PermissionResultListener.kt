package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.flutter.plugin.common.PluginRegistry
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Asks the activity for the camera permission and waits for the answer, which the activity binding
 * hands in through onRequestPermissionsResult.
 */
class PermissionResultListener(private val activity: Activity) : PluginRegistry.RequestPermissionsResultListener {
    private val waiting = mutableListOf<Continuation<Boolean>>()

    /** True at once when already granted; otherwise asks, and every waiting caller gets the answer. */
    suspend fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        return suspendCoroutine { continuation ->
            waiting.add(continuation)
            if (waiting.size == 1) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        if (requestCode != REQUEST_CODE) return false
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        val answered = waiting.toList()
        waiting.clear()
        answered.forEach { it.resume(granted) }
        return true
    }

    companion object {
        const val REQUEST_CODE = 9107
    }
}
