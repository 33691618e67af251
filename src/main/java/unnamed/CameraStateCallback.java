/*
 * Reacts to Camera2 device state changes on behalf of one resetClientCallback owner, and reads and
 * writes that owner's fields directly. onOpened stores the device and builds a preview request
 * aimed at two surfaces, one made from the owner's INotificationSideChannelStub texture and one
 * from MediaSessionCompatQueueItem, then opens a capture session handled by
 * isAuthenticationFailurePending. Setup failures, like device errors in onError, are reported
 * through resetClientCallback.asBinder under the CAMERA category. onClosed, onDisconnected and
 * onError each call release on MediaBrowserCompatMediaItem and clear the stored device.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    private resetClientCallback callback;

    public CameraStateCallback(resetClientCallback cameraSource) {
        super();
        this.callback = cameraSource;
    }

    @Override
    public final void onClosed(CameraDevice device) {
        resetClientCallback.ICustomTabsCallbackStub("Camera onClosed");
        callback.MediaBrowserCompatMediaItem.release();
        super.onClosed(device);
        // Cleared after super.onClosed so the owner no longer holds a closed device.
        callback.IMediaControllerCallbackStub = null;
    }

    @Override
    public final void onOpened(CameraDevice device) {
        resetClientCallback.ICustomTabsCallbackStub("Camera onOpened");
        callback.MediaBrowserCompatMediaItem.release();
        // Stored before session setup because the code below reads the device back from the owner
        // and throws if it is null.
        callback.IMediaControllerCallbackStub = device;
        CustomTabsClient1.ICustomTabsCallbackStub("createCameraPreviewSession", "CombinedCameraPreview");
        try {
            SurfaceTexture texture = callback.INotificationSideChannelStub.getSurfaceTexture();
            // Exceptions thrown here land in the catch below, so a missing texture is reported as
            // CAMERA_CONFIG_ERROR instead of escaping the callback.
            if (texture == null) {
                throw new Exception("texture is null");
            }
            Size cameraResolution = callback.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
            // Without a known resolution the texture keeps whatever buffer size it already has.
            if (cameraResolution != null) {
                texture.setDefaultBufferSize(cameraResolution.getWidth(), cameraResolution.getHeight());
            }
            Surface mySurface = new Surface(texture);
            // A null owner field and a null surface both end in the same previewSurface error.
            Surface dummySurface = callback.MediaSessionCompatQueueItem == null ? null : callback.MediaSessionCompatQueueItem.getSurface();
            if (dummySurface == null) {
                throw new Exception("previewSurface is null");
            }
            List resList = Arrays.asList(mySurface, dummySurface);
            CameraDevice camera = callback.IMediaControllerCallbackStub;
            if (camera == null) {
                throw new Exception("cameraDevice is null");
            }
            // Template 1 is CameraDevice.TEMPLATE_PREVIEW; the request targets both surfaces,
            // matching the session's output list.
            CaptureRequest.Builder requestBuilder = camera.createCaptureRequest(1);
            requestBuilder.addTarget(mySurface);
            requestBuilder.addTarget(dummySurface);
            // A null handler makes Camera2 deliver session callbacks on the calling thread's
            // looper.
            camera.createCaptureSession(resList, new isAuthenticationFailurePending(callback, requestBuilder), null);
        } catch (Exception ex) {
            resetClientCallback.asBinder(callback, ex, setFingerprintDialogDismissedInstantly.CAMERA, "CAMERA_CONFIG_ERROR", "Failed to initialize Camera Preview Session: " + ex.getMessage());
            CustomTabsClient1.ICustomTabsCallbackStub("createCameraPreviewSession Exception: " + ex.getMessage(), "CombinedCameraPreview");
        }
        // Runs whether or not the session setup above succeeded and is gated only by the owner
        // flag; the casts throw ClassCastException if the owner fields hold other types.
        if (!callback.MediaBrowserCompatCustomActionResultReceiver) {
            ((buildCopyAction) callback.MediaMetadataCompat).valueOf("str");
            CameraEffectOutputOptions.asInterface(callback, decreaseMinLogLevelReference.values(), null, new setAuthenticationFailurePending(callback, null), 2);
            newSessionWithExtras recorder = (newSessionWithExtras) callback.AudioAttributesImplApi21Parcelizer;
            recorder.valueOf.asBinder(recorder.read);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        resetClientCallback.ICustomTabsCallbackStub("Camera onDisconnected");
        callback.MediaBrowserCompatMediaItem.release();
        device.close();
        callback.IMediaControllerCallbackStub = null;
    }

    @Override
    public final void onError(CameraDevice device, int error) {
        String errorString = "Unknown";
        // Codes 1 to 5 are the CameraDevice.StateCallback ERROR_ constants, and any other code
        // keeps "Unknown" here and an empty alert code below; for example, code 2 logs "Maximum
        // cameras in use" and reports ERROR_MAX_CAMERAS_IN_USE.
        switch (error) {
            case 1:
                errorString = "Camera in use";
                break;
            case 2:
                errorString = "Maximum cameras in use";
                break;
            case 3:
                errorString = "ERROR_CAMERA_DISABLED";
                break;
            case 4:
                errorString = "ERROR_CAMERA_DEVICE - Fatal (device)";
                break;
            case 5:
                errorString = "ERROR_CAMERA_SERVICE - Fatal (service)";
                break;
            default:
                break;
        }
        resetClientCallback.ICustomTabsCallbackStub("Camera onError - error code " + error + " - " + errorString);
        // Reuses onDisconnected to release, close the device and clear the stored reference before
        // the error is reported.
        onDisconnected(device);
        resetClientCallback source = callback;
        Exception deviceError = new Exception("Camera Device Error");
        setFingerprintDialogDismissedInstantly category = setFingerprintDialogDismissedInstantly.CAMERA;
        String alertErrorCode = "";
        switch (error) {
            case 1:
                alertErrorCode = "ERROR_CAMERA_IN_USE";
                break;
            case 2:
                alertErrorCode = "ERROR_MAX_CAMERAS_IN_USE";
                break;
            case 3:
                alertErrorCode = "ERROR_CAMERA_DISABLED";
                break;
            case 4:
                alertErrorCode = "ERROR_CAMERA_DEVICE";
                break;
            case 5:
                alertErrorCode = "ERROR_CAMERA_SERVICE";
                break;
            default:
                break;
        }
        resetClientCallback.asBinder(source, deviceError, category, alertErrorCode,
                "Camera Device Error: " + error + ": " + errorString);
    }
}
