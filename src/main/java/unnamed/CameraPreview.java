/*
 * Drives an android.hardware.Camera through four Runnables held in fields: openTask opens the
 * camera, configureTask sets the display orientation, parameters and preview size, previewTask
 * attaches a surface and starts the preview, and closeTask tears everything down. The four tasks
 * share one CameraController in state, so configure and preview need the camera opened first, and
 * preview also needs surfaceCallbacks set. Failures in the first three tasks are posted to
 * callbackHandler as a message carrying the exception. The constructor and runPending must run on
 * the main thread, and work goes to the shared CameraThread, whose openCount closeTask decrements.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.os.Handler;
import android.os.Looper;

public final class CameraPreview {
    public Runnable closeTask;
    /**
     * True at the start and set true again each time closeTask runs.
     */
    public boolean released;
    /**
     * Gates runPending; it starts false, so runPending posts nothing until it is set.
     */
    public boolean pending;
    public Handler callbackHandler;
    public CameraThread manager;
    public Runnable openTask;
    public Runnable configureTask;
    public Runnable previewTask;
    /**
     * The same object is assigned to state.settings, so changes made here are seen by the camera
     * tasks.
     */
    public CameraSettings cameraSession;
    public CameraController state;
    public Handler mainHandler;
    public PreviewConfiguration previewSize;
    public SynchronizedCaptureSessionStateCallbacks surfaceCallbacks;

    public CameraPreview(Context context) {
        final CameraPreview self = this;
        pending = false;
        released = true;
        cameraSession = new CameraSettings();
        openTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    CameraController state = self.state;
                    int cameraIndex = AppCompatToggleButton.valueOf(state.settings.requestedCameraId);
                    // -1 means no matching camera was found
                    Camera camera = cameraIndex == -1 ? null : Camera.open(cameraIndex);
                    state.camera = camera;
                    if (camera == null) {
                        // A null camera is turned into an exception so the catch below reports it
                        // like any other open failure.
                        throw new RuntimeException("Failed to open camera");
                    }
                    // Resolves the index a second time and fills a new CameraInfo, which
                    // configureTask later reads for facing and orientation.
                    Camera.getCameraInfo(AppCompatToggleButton.valueOf(state.settings.requestedCameraId), state.cameraInfo = new Camera.CameraInfo());
                } catch (Exception e) {
                    Handler handler = self.callbackHandler;
                    if (handler != null) {
                        // Errors are not rethrown; they are posted with the exception as the
                        // message object, and dropped if no handler is set.
                        handler.obtainMessage(2131363201, e).sendToTarget();
                    }
                }
            }
        };
        configureTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    CameraController state = self.state;
                    if (state.camera == null) {
                        throw new RuntimeException("Camera not open");
                    }
                    try {
                        // Converts the display rotation code to degrees: 1 gives 90, 2 gives 180,
                        // 3 gives 270, and any other value gives 0.
                        int rotation = state.displayConfig.rotation;
                        if (rotation != 1) {
                            if (rotation != 2) {
                                rotation = rotation != 3 ? 0 : 270;
                            } else {
                                rotation = 180;
                            }
                        } else {
                            rotation = 90;
                        }
                            int displayRotation;
                        // Front-facing camera (CAMERA_FACING_FRONT is 1): the sum is negated, e.g.
                        // rotation 90 with orientation 270 gives (360 - 360 % 360) % 360 = 0.
                        if (state.cameraInfo.facing == 1) {
                            int total = rotation + state.cameraInfo.orientation;
                            displayRotation = (360 - (total % 360)) % 360;
                        } else {
                            // Back camera: orientation 90 with rotation 0 gives 90; the +360 keeps
                            // the result non-negative, e.g. orientation 0 with rotation 270 gives
                            // (0 - 270 + 360) % 360 = 90.
                            displayRotation = (state.cameraInfo.orientation - rotation + 360) % 360;
                        }
                        state.rotationDegrees = displayRotation;
                        state.camera.setDisplayOrientation(displayRotation);
                    } catch (Exception ignored) {}
                    // Tries applyParameters(false) first and retries with true only if that
                    // throws; a second failure is ignored.
                    try {
                        state.applyParameters(false);
                    } catch (Exception e) {
                        try {
                            state.applyParameters(true);
                        } catch (Exception ignored) {}
                    }
                    Camera.Size size = state.camera.getParameters().getPreviewSize();
                    // Falls back to defaultPreviewSize when the camera reports no preview size;
                    // the chosen size is also handed to previewCallback.
                    state.previewSize = size == null ? state.defaultPreviewSize : new Resolution(size.width, size.height);
                    state.previewCallback.resolution = state.previewSize;
                    if (self.callbackHandler != null) {
                        Handler handler = self.callbackHandler;
                        CameraController other = self.state;
                        Resolution copy;
                        if (other.previewSize == null) {
                            copy = null;
                        } else {
                            // When isRotated is true, width and height are swapped only in the
                            // posted copy, e.g. 1280x720 is reported as 720x1280, while
                            // state.previewSize stays unswapped.
                            copy = other.isRotated() ? new Resolution(other.previewSize.height, other.previewSize.width) : other.previewSize;
                        }
                        handler.obtainMessage(2131363207, copy).sendToTarget();
                    }
                } catch (Exception e) {
                    Handler handler = self.callbackHandler;
                    if (handler != null) {
                        handler.obtainMessage(2131363201, e).sendToTarget();
                    }
                }
            }
        };
        previewTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    CameraController state = self.state;
                    SynchronizedCaptureSessionStateCallbacks callbacks = self.surfaceCallbacks;
                    Camera cam = state.camera;
                    // Uses the ICustomTabsCallbackStub display when it is set, otherwise the
                    // valueOf texture.
                    if (callbacks.ICustomTabsCallbackStub != null) {
                        cam.setPreviewDisplay(callbacks.ICustomTabsCallbackStub);
                    } else {
                        cam.setPreviewTexture(callbacks.valueOf);
                    }
                    CameraController other = self.state;
                    Camera cam2 = other.camera;
                    // The previewing flag keeps a repeat run from restarting the preview or
                    // building new focus and light controllers.
                    if (cam2 != null && !other.previewing) {
                        cam2.startPreview();
                        other.previewing = true;
                        other.focusController = new FocusController(other.camera, other.settings);
                        other.lightMonitor = new AmbientLightMonitor(other.context, other, other.settings);
                        boolean autoTorchEnabled = other.lightMonitor.settings.autoTorchEnabled;
                    }
                } catch (Exception e) {
                    Handler handler = self.callbackHandler;
                    if (handler != null) {
                        handler.obtainMessage(2131363201, e).sendToTarget();
                    }
                }
            }
        };
        closeTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    CameraController state = self.state;
                    // Teardown order: stop the focus controller, drop the light monitor, stop the
                    // preview and clear previewCallback's callback, then release the camera.
                    FocusController focusController = state.focusController;
                    if (focusController != null) {
                        focusController.stop();
                        state.focusController = null;
                    }
                    AmbientLightMonitor lightMonitor = state.lightMonitor;
                    if (lightMonitor != null) {
                        Sensor sensor = lightMonitor.sensor;
                        state.lightMonitor = null;
                    }
                    Camera cam = state.camera;
                    if (cam != null && state.previewing) {
                        cam.stopPreview();
                        state.previewCallback.callback = null;
                        state.previewing = false;
                    }
                    CameraController other = self.state;
                    Camera cam2 = other.camera;
                    if (cam2 != null) {
                        cam2.release();
                        other.camera = null;
                    }
                } catch (Exception ignored) {}
                // Setting released, sending the empty message and decrementing openCount happen
                // even if teardown failed.
                self.released = true;
                self.callbackHandler.sendEmptyMessage(2131363200);
                CameraThread manager = self.manager;
                // Under the manager lock, the close that brings openCount to 0 quits the thread
                // and clears both thread and handler.
                synchronized (manager.lock) {
                    if (--manager.openCount == 0) {
                        synchronized (manager.lock) {
                            manager.thread.quit();
                            manager.thread = null;
                            manager.handler = null;
                        }
                    }
                }
            }
        };
        // Only the main thread gets past this check, so the unsynchronized singleton creation
        // below runs on that one thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (CameraThread.instance == null) {
            CameraThread.instance = new CameraThread();
        }
        CameraThread manager = CameraThread.instance;
        this.manager = manager;
        CameraController state = new CameraController(context);
        this.state = state;
        state.settings = this.cameraSession;
        // Handler() binds to the current looper, which is the main looper here.
        mainHandler = new Handler();
    }

    /**
     * Passes force unchanged to the posted PendingCameraTask.
     */
    public final void runPending(boolean force) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (pending) {
            CameraThread manager = this.manager;
            PendingCameraTask task = new PendingCameraTask(this, force);
            synchronized (manager.lock) {
                // ensureStarted and post run under the same lock closeTask uses, so the handler
                // cannot be cleared between the two calls.
                manager.ensureStarted();
                manager.handler.post(task);
            }
        }
    }
}
