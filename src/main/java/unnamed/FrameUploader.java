/*
 * Routes captured KYC frame data to an upload path. The constructor reads the frame rate from the
 * capture config, builds a camera selector from stored preferences and creates an upload scope
 * that keeps a reference back to this object. uploadFrameData first offers each frame to the
 * optional upload task, passing the start time along. It calls the uploader directly only when
 * there is no task or the task returns null.
 */
package unnamed;

import com.obvaria.ojosdk.Ojo;
import com.iab.digitalidentity.sdk.base.KycCaptureActivity;
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData;
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FrameUploader {
    public final KycCaptureActivity activity;
    public CameraSelector cameraSelector;
    public final GoPayPlusCameraConfig config;
    public final String frameId;
    public final long frameRate;
    public boolean isUploading;
    public final FrameRepository repository;
    public final UploadScope scope;
    public final String sessionId;
    public final FrameUploadTarget uploader;
    public UploadTaskRunner uploadTask;

    public FrameUploader(KycCaptureActivity activity, FrameRepository repository, GoPayPlusCameraConfig config,
            String sessionId, String frameId, FrameUploadTarget uploader) {
        this.activity = activity;
        this.repository = repository;
        this.config = config;
        this.sessionId = sessionId;
        this.frameId = frameId;
        this.uploader = uploader;
        // Read once at construction, so this field keeps the value the config held at that moment.
        this.frameRate = config.getDataCapture().getFrameRate();
        this.cameraSelector = CameraSelectorFactory.create(CameraPreferences.get());
        this.scope = new UploadScope(CoroutineExceptionHandler.Key, this);
    }

    // Hands the frame to the upload task when it accepts it; otherwise starts the uploader directly.
    public final void uploadFrameData(Ojo.Status status, DataCaptureInputData capturedData, CaptureUri captureUri, boolean isNativeScreen, boolean isIdentityDocCaptured) {
        // A null uploader disables the whole method, so the upload task is never consulted either.
        if (this.uploader == null) {
            FrameLogger.log("uploadFrameData skipped", "KycSdkFrameLogger");
            return;
        }
        long startTime = System.currentTimeMillis();
        FrameLogger.log("uploadFrameData started", "KycSdkFrameLogger");
        UploadTaskRunner uploadTask = this.uploadTask;
        // A non-null result from submit means the task took the frame and the direct call below is
        // skipped; the short-circuit keeps submit from running when no task is set.
        if (uploadTask == null || uploadTask.submit(new UploadTaskProvider(this, capturedData, status, captureUri, isNativeScreen, isIdentityDocCaptured, startTime)) == null) {
            FrameLogger.log("uploadFrameData uploader started", "KycSdkFrameLogger");
            FrameUploadTarget uploadCallback = this.uploader;
            if (uploadCallback != null) {
                ((FrameUploadCallback) uploadCallback).uploadFrame(capturedData, status, captureUri, isNativeScreen, isIdentityDocCaptured);
            }
            // Timing is logged only on this direct path; for submitted frames the start time
            // travels inside the task provider instead.
            long timeTaken = System.currentTimeMillis() - startTime;
            FrameLogger.log("Time to start frame uploader: " + timeTaken, "KycSdkFrameLogger");
            Unit unit = Unit.INSTANCE;
        }
    }
}
