/*
 * Finds a Camera2 camera id by lens direction. An argument of 1 returns the first camera reporting
 * LENS_FACING_FRONT (0), and any other value returns the first reporting LENS_FACING_BACK (1),
 * scanning in getCameraIdList order.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public abstract class CameraIdResolver {

  public static final String findCameraId(CameraManager cameraManager, int lensFacing) throws CameraAccessException {
    if (lensFacing == 1) {
      for (String cameraId : cameraManager.getCameraIdList()) {
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

        Integer facing = (Integer)characteristics.get(CameraCharacteristics.LENS_FACING);
        // Cameras whose characteristics carry no LENS_FACING are skipped, never matched.
        if (facing != null && facing == 0) {
          return cameraId;
        }
      }
      // Null comes back instead of an exception when no camera faces this way, so callers must
      // check for it.
      return null;
    }
    for (String cameraId: cameraManager.getCameraIdList()) {
      CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

      Integer facing = (Integer)characteristics.get(CameraCharacteristics.LENS_FACING);
      if (facing != null && facing == 1) {
        return cameraId;
      }
    }
    return null;
  }
}
