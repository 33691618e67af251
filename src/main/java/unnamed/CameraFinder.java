/*
 * Picks a camera id through the android.hardware.Camera API. A configured id that is zero or more
 * is returned only if that camera exists, and -1 otherwise. With no configured id it returns the
 * first back-facing camera, or camera 0 if there is none. It returns -1 when the device reports no
 * cameras.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraFinder {

    public static int findCameraId(int cameraIdConfigured) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) return -1;
        
        boolean explicitlyRequested = cameraIdConfigured >= 0; 
        
        int cameraId = cameraIdConfigured;
        if (!explicitlyRequested) {
            // Select a camera if no explicit camera requested. Give preference to the back camera.
            for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }
        
        // If the scan found no back camera, cameraId ends equal to numberOfCameras, e.g. 2 on a
        // device with two front cameras, so the fallback returns 0. An explicit id of 5 on that
        // device returns -1.
        if (cameraId < numberOfCameras) {
            return cameraId;
        }

        // cameraId >= numberOfCameras
        if (explicitlyRequested) return -1;
        else return 0;
    }
}
