/*
 * Drives one camera2 scan from the main-looper handler. open picks the back camera. configure
 * streams frames to both the preview texture and a YUV ImageReader. repeat issues the repeating
 * preview request, which carries the torch setting. onFrame copies the luminance plane of the
 * latest frame and hands it to a single decoder thread, one frame at a time, and decodeFrame posts
 * the outcome back to the main thread. Lifecycle callbacks stop and restart the repeating request,
 * while stopScanning and onDestroy release the session, device, reader and surface.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.PlanarYUVLuminanceSource
import java.util.concurrent.Executors

/**
 * A running QR scanner: the back camera previews into its view and, while scanning, each frame's
 * luminance goes to the decoder; the first code found ends the scan and goes to the listener.
 */
class QrCamera(
    context: Context,
    private val listener: ScanResultListener,
    private val delegate: ScannerViewDelegate,
    private val type: ResultType,
    private val allFormats: Boolean,
    private val withAction: Boolean,
) : RootView, DefaultLifecycleObserver {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single thread keeps decodes strictly one after another. Being a daemon, it does not keep
     * the process alive.
     */
    private val decoder = Executors.newSingleThreadExecutor { Thread(it, "qr-decoder").apply { isDaemon = true } }
    /**
     * The preview buffer is sized like the reader, so both streams are requested at 1280x720.
     */
    private val previewTexture = SurfaceTexture(false).apply { setDefaultBufferSize(WIDTH, HEIGHT) }
    val view = TextureView(context).apply { setSurfaceTexture(previewTexture) }
    private var previewSurface: Surface? = null
    private var reader: ImageReader? = null
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var scanning = false
    /**
     * Set while a frame is out on the decoder thread. onFrame drops frames until the result is
     * posted back, so at most one decode is pending.
     */
    private var decoding = false
    private var torch = false
    /**
     * Set by pauseCamera and cleared by repeat. It decides whether a flash change or lifecycle
     * resume restarts the request.
     */
    private var paused = false

    /** Opens the back camera; the delegate hears of the camera, then of the scanner or its error. */
    @SuppressLint("MissingPermission")
    fun open() {
        try {
            // Takes the first camera whose lens faces back. With none, the scan ends with fatal
            // error 104.
            val id = cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: return fail("No back camera", 104)
            // Any exception from listing or opening cameras ends as fatal error 101. The device
            // callbacks below run on the main-looper handler.
            cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    device = camera
                    configure(camera)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    // A disconnect releases everything without reporting an error.
                    close()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    close()
                    fail("Camera error $error", 101)
                }
            }, handler)
        } catch (e: Exception) {
            fail(e.message ?: "Camera initialization failed", 101)
        }
    }

    @Suppress("DEPRECATION")
    private fun configure(camera: CameraDevice) {
        val preview = Surface(previewTexture)
        previewSurface = preview
        // The reader holds up to two images. onFrame takes the latest one and closes it, which
        // drops older frames.
        val frames = ImageReader.newInstance(WIDTH, HEIGHT, ImageFormat.YUV_420_888, 2)
        frames.setOnImageAvailableListener({ onFrame(it) }, handler)
        reader = frames
        // Both surfaces must belong to the session before a capture request can target them.
        camera.createCaptureSession(listOf(preview, frames.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {
                session = s
                // The preview starts before the delegate hears anything, so a null message in
                // onScannerReady means frames are already flowing.
                repeat()
                delegate.onCameraReady()
                delegate.onScannerReady(this@QrCamera, type, null)
            }

            override fun onConfigureFailed(s: CameraCaptureSession) {
                close()
                fail("Capture session configuration failed", 101)
            }
        }, handler)
    }

    private fun repeat() {
        // Does nothing until both the device and the session exist. A flash change made before
        // then only records torch.
        val camera = device ?: return
        val s = session ?: return
        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        previewSurface?.let { builder.addTarget(it) }
        reader?.let { builder.addTarget(it.surface) }
        // The torch is part of the repeating request, so each flash change rebuilds and resends
        // the whole request.
        builder.set(CaptureRequest.FLASH_MODE, if (torch) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
        s.setRepeatingRequest(builder.build(), null, handler)
        // Any successful repeat counts as resumed, whether it came from configure, a resume or a
        // flash change.
        paused = false
    }

    private fun onFrame(frames: ImageReader) {
        // Closing each image through use frees reader space even when the frame is skipped.
        val image = frames.acquireLatestImage() ?: return
        image.use {
            if (!scanning || decoding) return
            val plane = it.planes[0]
            val width = it.width
            val height = it.height
            // Rows are copied one at a time because rowStride can exceed width. For example, width
            // 1280 with stride 1536 reads 1280 bytes at offsets 0, 1536, 3072 and so on into a
            // packed array.
            val luminance = ByteArray(width * height)
            val buffer = plane.buffer
            for (row in 0 until height) {
                buffer.position(row * plane.rowStride)
                buffer.get(luminance, row * width, width)
            }
            decoding = true
            decoder.execute { decodeFrame(PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)) }
        }
    }

    /** Decodes one frame off the main thread; a code found ends the scan. */
    fun decodeFrame(frame: PlanarYUVLuminanceSource) {
        val result = try {
            // The ENHANCED type makes zxing try harder.
            QrDecoder.decode(frame, allFormats, type == ResultType.ENHANCED, withAction)
        } catch (e: Exception) {
            // A decoder exception is reported as warning 201, and scanning continues with later
            // frames.
            handler.post { listener.onError(ScannerError(ScannerError.Source.DECODER, e.message, 201, ScannerError.Level.WARNING)) }
            null
        }
        // The scanning check drops a result that arrives after stopScanning or after an earlier
        // hit, so the listener gets at most one result per startScan.
        handler.post {
            decoding = false
            if (result != null && scanning) {
                scanning = false
                listener.onResult(result)
            }
        }
    }

    /**
     * Each camera failure is fatal. The listener gets the error, and the delegate gets a ready
     * call carrying the message.
     */
    private fun fail(message: String, code: Int) {
        listener.onError(ScannerError(ScannerError.Source.CAMERA, message, code, ScannerError.Level.FATAL))
        delegate.onScannerReady(this, type, message)
    }

    override fun startScan() {
        scanning = true
        // Opens the camera only when none is open; otherwise frames already streaming start being
        // decoded.
        if (device == null) open()
    }

    override fun stopScanning() {
        scanning = false
        // Stopping releases the camera, so a later startScan opens it again.
        close()
    }

    override fun pauseCamera() {
        session?.stopRepeating()
        paused = true
    }

    override fun resumeCamera() {
        if (device == null) open() else if (paused) repeat()
    }

    override fun toggleFlash() {
        setFlashStatus(!torch)
    }

    override fun isFlashOn(): Boolean = torch

    override fun setFlashStatus(on: Boolean) {
        torch = on
        // While paused, the setting is only stored, and the next repeat applies it.
        if (!paused) repeat()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing needs a session, because nothing streams before one exists.
        if (session != null) pauseCamera()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (session != null && paused) repeat()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopScanning()
    }

    /**
     * Each field is nulled after release, so open and repeat start fresh.
     */
    private fun close() {
        session?.close()
        session = null
        device?.close()
        device = null
        reader?.close()
        reader = null
        previewSurface?.release()
        previewSurface = null
    }

    companion object {
        private const val WIDTH = 1280
        private const val HEIGHT = 720
    }
}
