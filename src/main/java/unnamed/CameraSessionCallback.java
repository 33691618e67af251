/*
 * Handles the camera2 capture session setup result for a CameraController. On success it stores
 * the session on the controller and starts a repeating preview request from the supplied builder,
 * with continuous-picture autofocus and flash off, on the controller's handler. On failure it logs
 * and reports a CAMERA_CONFIG_ERROR through CameraController.reportError.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    private CaptureRequest.Builder builder;
    private CameraController controller;

    public CameraSessionCallback(CameraController controller, CaptureRequest.Builder builder){
        this.controller = controller;
        this.builder =builder;
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        CameraController.log("Camera Preview Session onConfigured");

        // A null device means the camera was closed before configuration finished, so the session
        // is neither stored nor started.
        if (controller.device == null) {
            CameraController.log("CameraAlreadyClosed");
            return;
        }

        // Stored first so that the later code and other controller code read the same session from
        // the controller field.
        controller.session = cameraCaptureSession;
        try {
            // In camera2, 4 is CONTROL_AF_MODE_CONTINUOUS_PICTURE and 0 is FLASH_MODE_OFF.
            builder.set(CaptureRequest.CONTROL_AF_MODE, 4);
            builder.set(CaptureRequest.FLASH_MODE, 0);

            CaptureRequest request = builder.build();

            CameraCaptureSession session = controller.session;
            if (session != null) {
                // A null capture callback means no per-frame results are delivered; repeating
                // requests run on the controller's handler.
                session.setRepeatingRequest(request, null, controller.handler);
            }

        } catch (CameraAccessException e) {
            // Access errors here are only logged, unlike configure failures, which are reported
            // through reportError.
            CameraController.log("CameraAccessException: " + e.getMessage());
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        CameraLog cameraLog = CameraLog.INSTANCE;
        CameraLog.log("Failed to initialize Camera Preview Session.", "CombinedCameraPreview");
        CameraController.reportError(controller, new Exception("Camera Capture Session Configure failed"), ErrorType.CAMERA, "CAMERA_CONFIG_ERROR", "Camera Capture Session Configure failed");
    }
}
