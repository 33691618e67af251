/*
 * Looks up the camera system service from the held context on each call, yielding null when none
 * is returned.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager

class CameraManagerProvider(private val context: Context) : () -> CameraManager? {
    override fun invoke() = (context.getSystemService(Context.CAMERA_SERVICE)) as CameraManager?
}
