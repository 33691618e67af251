/*
 * Pairs an opened Camera with its id; create returns null instead of a holder when the camera is
 * null.
 */
package unnamed;

import android.hardware.Camera;

public class CameraHolder {
    public final Camera camera;
    public final int cameraId;

    private CameraHolder(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    /**
     * Callers get either null or a holder whose camera is non-null.
     */
    public static CameraHolder create(Camera camera, int cameraId) {
        if (camera == null) return null;
        return new CameraHolder(camera, cameraId);
    }
}
