/*
 * Drives one Camera2 camera for a Flutter texture. open closes any earlier camera. connect then
 * picks a camera by lens facing, sizes the texture and a JPEG ImageReader to the resolution
 * preset, opens the device and a session holding both surfaces, and starts the repeating preview.
 * capture, pausePreview, resumePreview and setFlashMode rely on that session. When the activity
 * pauses, the device is let go but the texture and config are kept, so handleResume can reconnect
 * on the same texture. close also gives back the texture and turns the flash off.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import com.talrirel.camera.gopay_camera_kit.domain.model.CameraException
import io.flutter.view.TextureRegistry
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The camera kit's device side: one Camera2 camera whose preview goes to a Flutter texture and
 * whose stills come from a JPEG image reader. Camera callbacks run on the main thread.
 */
class CameraKitController(
    private val context: Context,
    private val textureRegistry: TextureRegistry,
    private val lifecycleHolder: LifecycleHolder,
) {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Camera, session and image callbacks are all delivered on the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Main-thread scope used only for the reconnect that handleResume starts.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var config: CameraConfig? = null
    private var texture: TextureRegistry.SurfaceTextureEntry? = null
    private var previewSurface: Surface? = null
    private var imageReader: ImageReader? = null
    private var device: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var capabilities: CameraCapabilities? = null
    /**
     * Survives pause and reconnect; only close resets it to off.
     */
    private var flashMode = "off"
    /**
     * Degrees of display rotation kept by lockOrientation, or null when never locked; close does
     * not clear it.
     */
    private var lockedRotation: Int? = null
    /**
     * Config saved by pause; handleResume needs it to reconnect.
     */
    private var resumeConfig: CameraConfig? = null

    /** The plug-in's lifecycle holder becomes active with the controller. */
    fun start() {
        lifecycleHolder.onResume()
    }

    /** Opens the camera for the config on a new texture; a camera already open is closed first. */
    suspend fun open(config: CameraConfig): CameraCapabilities {
        // Releases the previous texture and resets flash to off before a fresh texture is created.
        close()
        return connect(config, textureRegistry.createSurfaceTexture())
    }

    @SuppressLint("MissingPermission")
    private suspend fun connect(config: CameraConfig, entry: TextureRegistry.SurfaceTextureEntry): CameraCapabilities {
        // The entry is recorded before any check, so a later close releases it even when connect
        // throws.
        texture = entry
        // Example: "high" gives 1280x720. A name missing from RESOLUTIONS throws InvalidConfig
        // before any camera work.
        val size = RESOLUTIONS[config.resolution]
            ?: throw CameraException.InvalidConfig("Unknown resolution: ${config.resolution}")
        // Only 1 means front; every other value selects the back camera.
        val front = config.lensDirection == 1
        val facing = if (front) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        val id = try {
            // Takes the first camera whose facing matches. An access error or no match both end in
            // InitializationFailed.
            cameraManager.cameraIdList.firstOrNull { cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing }
        } catch (e: CameraAccessException) {
            throw CameraException.InitializationFailed(e.message)
        } ?: throw CameraException.InitializationFailed("No ${if (front) "front" else "back"} camera")
        val characteristics = cameraManager.getCameraCharacteristics(id)
        // The texture buffer takes the preset size, so the preview is delivered at that
        // resolution.
        entry.surfaceTexture().setDefaultBufferSize(size.width, size.height)
        val surface = Surface(entry.surfaceTexture())
        previewSurface = surface
        // Up to two JPEG images can be held at once at the same preset size.
        val reader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, 2)
        imageReader = reader
        this.config = config
        // Any failure here tears down the partly built device, session, reader and surface before
        // rethrowing; the texture and config stay.
        try {
            val opened = openDevice(id)
            device = opened
            // The reader's surface must be part of the session for capture's still requests, which
            // target it, to be accepted.
            captureSession = createSession(opened, listOf(surface, reader.surface))
            startPreview()
        } catch (e: Exception) {
            closeDevice()
            throw e
        }
        // Built only after the preview is running. A missing sensor orientation counts as 0, and
        // flash counts as present only when it is reported true.
        val caps = CameraCapabilities(
            entry.id(),
            size.width,
            size.height,
            characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0,
            if (front) "front" else "back",
            characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true,
            false,
        )
        capabilities = caps
        return caps
    }

    @SuppressLint("MissingPermission")
    private suspend fun openDevice(id: String): CameraDevice = suspendCancellableCoroutine { cont ->
        try {
            cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    // A caller that was cancelled before the camera opened gets nothing, so the
                    // camera is closed at once.
                    if (cont.isActive) cont.resume(camera) else camera.close()
                }

                // After open has returned, a disconnect or error no longer has a waiter, so
                // closeDevice drops the whole session state instead.
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    if (cont.isActive) cont.resumeWithException(CameraException.Disconnected()) else closeDevice()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    // Errors caused by the camera being busy or by too many open cameras become
                    // AlreadyInUse; any other error code is reported with its number.
                    val e = if (error == ERROR_CAMERA_IN_USE || error == ERROR_MAX_CAMERAS_IN_USE) {
                        CameraException.AlreadyInUse()
                    } else {
                        CameraException.InitializationFailed("Camera error $error")
                    }
                    if (cont.isActive) cont.resumeWithException(e) else closeDevice()
                }
            }, handler)
        } catch (e: CameraAccessException) {
            // openCamera can also fail synchronously; that failure ends the wait the same way.
            cont.resumeWithException(CameraException.InitializationFailed(e.message))
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun createSession(camera: CameraDevice, surfaces: List<Surface>): CameraCaptureSession = suspendCancellableCoroutine { cont ->
        camera.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                cont.resume(session)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                cont.resumeWithException(CameraException.InitializationFailed("Capture session configuration failed"))
            }
        }, handler)
    }

    /**
     * Requires an open device and session, or throws NotInitialized.
     */
    private fun startPreview() {
        val camera = device ?: throw CameraException.NotInitialized()
        val session = captureSession ?: throw CameraException.NotInitialized()
        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        // Preview frames go only to the texture surface, never to the image reader.
        builder.addTarget(previewSurface!!)
        applyFlash(builder)
        // A new repeating request replaces the running one, which is how flash changes and
        // resumePreview take effect.
        session.setRepeatingRequest(builder.build(), null, handler)
    }

    private fun applyFlash(builder: CaptureRequest.Builder) {
        // torch and off set FLASH_MODE under plain AE on. auto and always leave the flash to the
        // auto-exposure mode instead.
        when (flashMode) {
            "torch" -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
            }
            "auto" -> builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
            "always" -> builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
            else -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
        }
    }

    /** Takes one still and answers its JPEG bytes. */
    suspend fun capture(): ByteArray {
        // The fields are read once into locals, so a close during the wait does not change what
        // this capture uses.
        val camera = device
        val session = captureSession
        val reader = imageReader
        if (camera == null || session == null || reader == null) throw CameraException.NotInitialized()
        // 0 is used when capabilities are missing.
        val sensor = capabilities?.sensorOrientation ?: 0
        return suspendCancellableCoroutine { cont ->
            reader.setOnImageAvailableListener({ r ->
                r.setOnImageAvailableListener(null, null)
                // If no image is available, the access below throws, and that is reported as
                // CaptureError.
                val image = r.acquireLatestImage()
                try {
                    // A JPEG image has a single plane holding the compressed bytes.
                    val buffer = image.planes[0].buffer
                    val bytes = ByteArray(buffer.remaining())
                    buffer.get(bytes)
                    if (cont.isActive) cont.resume(bytes)
                } catch (e: Exception) {
                    if (cont.isActive) cont.resumeWithException(CameraException.CaptureError(e.message))
                } finally {
                    // The image is closed in every case, returning its slot among the reader's
                    // two.
                    image?.close()
                }
            }, handler)
            val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            builder.addTarget(reader.surface)
            applyFlash(builder)
            // A locked orientation turns the JPEG by the display rotation at lock time.
            builder.set(CaptureRequest.JPEG_ORIENTATION, (sensor + (lockedRotation ?: 0)) % 360)
            session.capture(builder.build(), object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureFailed(s: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
                    // On failure no image is coming, so the listener is removed before the error
                    // is reported.
                    reader.setOnImageAvailableListener(null, null)
                    if (cont.isActive) cont.resumeWithException(CameraException.CaptureError("Capture failed, reason ${failure.reason}"))
                }
            }, handler)
        }
    }

    /**
     * Also true while paused, because pause removes the session.
     */
    fun isUninitialized(): Boolean = captureSession == null

    fun pausePreview() {
        val session = captureSession ?: throw CameraException.NotInitialized()
        // Stops the repeating preview but keeps the session, so resumePreview can restart it.
        session.stopRepeating()
    }

    fun resumePreview() {
        startPreview()
    }

    /** Modes: off, torch, auto, always; any but off needs a flash unit. */
    fun setFlashMode(mode: String) {
        // Checked against FLASH_MODES. With no camera open, capabilities are null, so every mode
        // other than off is refused.
        if (mode !in FLASH_MODES) throw CameraException.InvalidConfig("Unknown flash mode: $mode")
        if (mode != "off" && capabilities?.isTorchAvailable != true) {
            throw CameraException.InvalidConfig("Flash is not available on this camera")
        }
        // The mode is stored before the preview restarts so that applyFlash picks it up. With no
        // session, startPreview then throws NotInitialized after the mode has already changed.
        flashMode = mode
        startPreview()
    }

    /** Keeps the current display rotation for the stills taken from now on. */
    @Suppress("DEPRECATION")
    fun lockOrientation() {
        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        // The display rotation constant times 90 gives degrees, so ROTATION_270 (3) becomes 270.
        lockedRotation = rotation * 90
    }

    /** Host activity paused: the camera is let go and reopened on resume on the same texture. */
    fun pause() {
        // With nothing open there is nothing to resume, so resumeConfig stays unchanged.
        if (captureSession == null) return
        resumeConfig = config
        // Only the device side is closed; the texture and flash mode are kept for the reconnect.
        closeDevice()
    }

    /** True when it reopened the camera that pause let go. */
    fun handleResume(): Boolean {
        val resume = resumeConfig ?: return false
        val entry = texture ?: return false
        // Cleared first, so a second resume without a new pause returns false.
        resumeConfig = null
        lifecycleHolder.onResume()
        // Reconnects in the background and answers true before that finishes. A failed reconnect
        // is dropped silently and leaves the camera closed.
        scope.launch {
            try {
                connect(resume, entry)
            } catch (_: Exception) {
            }
        }
        return true
    }

    /**
     * Closes the session before its device, then the reader and surface. Clearing capabilities
     * makes setFlashMode refuse every mode other than off until connect runs again.
     */
    private fun closeDevice() {
        captureSession?.close()
        captureSession = null
        device?.close()
        device = null
        imageReader?.close()
        imageReader = null
        previewSurface?.release()
        previewSurface = null
        capabilities = null
    }

    /** Closes the camera and gives back the texture. */
    fun close() {
        closeDevice()
        texture?.release()
        texture = null
        config = null
        // Prevents a later handleResume from reopening a camera that was closed on purpose.
        resumeConfig = null
        flashMode = "off"
    }

    companion object {
        private val FLASH_MODES = setOf("off", "torch", "auto", "always")
        private val RESOLUTIONS = mapOf(
            "low" to Size(352, 288),
            "medium" to Size(720, 480),
            "high" to Size(1280, 720),
            "veryHigh" to Size(1920, 1080),
            "ultraHigh" to Size(3840, 2160),
        )
    }
}
