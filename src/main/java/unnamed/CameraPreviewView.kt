/*
 * A FrameLayout that runs a camera scanning session, shows an optional result overlay and passes
 * results, errors and close events to the given listener. Attaching to a window, or calling
 * startPreview without a session, runs setupOverlay. That method needs camera permission, creates
 * the CameraSession, starts it on a single-thread executor and sets started. The started flag
 * gates camera results: onScanResult pauses analysis and clears started after one accepted camera
 * result, so resumePreview must run before the next one is forwarded. closeCamera tears down the
 * session and the overlay, so the next startPreview builds a fresh session.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraAccessException
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraPreviewView(
    private val stableIds: StableIdSource,
    @JvmField val listener: ScannerCallback,
    private val owner: LifecycleOwner,
    config: ScannerOptions.Config,
    context: Context,
    dispatchOptions: DispatchOptions = DispatchOptions()
) : FrameLayout(context), ScannerView, ScannerCallback {
    /**
     * Null until setupOverlay runs with permission granted. closeCamera clears it, and
     * resumePreview drops it when the session has stopped running.
     */
    private var cameraView: CameraSession? = null
    /**
     * Set by setupOverlay and resumePreview. Cleared by pausePreview, cancelScan and each accepted
     * camera result.
     */
    private var started = false
    private var overlay: OverlayView? = null
    /**
     * Scope in which scanBitmap launches bitmap scans.
     */
    @JvmField val cameraSelector: ScannerScope = ScopeFactory.create(AppDispatchers.get())
    /**
     * Sent as the text "1" in the CancelEvent from reportCancel.
     */
    private val rotation: Int = 1
    /**
     * The init block replaces this default with the config's guideline items, each passed through
     * GuidelineMapper.
     */
    private var items: List<GuidelineItem> = Collections.singletonList(GuidelineMapper.map(GuidelineItem.all))
    /**
     * Handed to the session in setupOverlay.
     */
    private val boundsListener: BoundsListener = BoundsListener(this)
    private var scrollHandler: ResultDispatcher?
    private val showBoundingBoxes: Boolean

    init {
        // -1 for both sides is MATCH_PARENT, so the view fills its parent.
        setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        scrollHandler = ResultDispatcher(this, dispatchOptions)
        items = config.guidelineItems.map { GuidelineMapper.map(it) }
        showBoundingBoxes = config.showBoundingBoxes
    }

    /**
     * Does nothing unless the camera permission check returns 0 (granted). It then reuses or
     * creates the session, queues the camera start, and clears or adds the overlay.
     */
    private fun setupOverlay() {
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") == 0) {
            if (cameraView == null) {
                cameraView = CameraSession(getContext(), owner, this)
            }

            val session = cameraView
            if (session != null) {
                ScanOptions.Builder()
                session.boundsListener = boundsListener
                val callback = CameraReadyCallback(session)
                val executor = session.cameraExecutor as? ExecutorService
                // A missing executor, one that is not an ExecutorService, or one that has been
                // shut down is replaced, so a reused session can still start.
                if (executor == null || executor.isShutdown()) {
                    session.cameraExecutor = Executors.newSingleThreadExecutor()
                }

                // The camera is started on the session executor, not on the calling thread.
                session.cameraExecutor.execute { CameraSession.startCamera(session, callback) }
            }

            // Set once the camera start has been queued, not when it completes.
            started = true
            val overlay = this.overlay
            if (overlay != null) {
                // In this class the graphics list is changed only while holding overlay.lock.
                synchronized(overlay.lock) {
                    overlay.graphics.clear()
                }
                overlay.postInvalidate()
            }

            // Grouped as (no overlay and bounding boxes shown) or exactly one child. With one
            // child an overlay is added even when one already exists or boxes are off.
            if (this.overlay == null && showBoundingBoxes || getChildCount() == 1) {
                val newOverlay = OverlayView(getContext())
                this.overlay = newOverlay
                addView(newOverlay)
            }
        }
    }

    /**
     * Unbinds and releases the session, removes the overlay, then notifies the listener. A later
     * startPreview finds no session and runs setupOverlay again.
     */
    override fun closeCamera() {
        val session = cameraView
        if (session != null) {
            val provider: ProcessCameraProvider? = session.cameraProvider
            if (provider != null) {
                // The session is flagged before its use cases are unbound.
                session.shutdownInProgress = true
                provider.unbindAll()
            }

            session.camera = null
            val container: ViewGroup? = session.previewContainer
            if (container != null) {
                container.removeAllViews()
            }
            session.release()
        }

        cameraView = null
        removeView(overlay)
        overlay = null
        listener.closeCamera()
    }

    /**
     * No-op unless a camera is bound and has a flash unit. Otherwise it inverts the session's
     * current flashOn.
     */
    @Throws(CameraAccessException::class)
    override fun toggleFlash() {
        val session = cameraView
        if (session != null && session.camera != null && session.hasFlashUnit()) {
            session.setFlashStatus(!session.flashOn)
        }
    }

    /**
     * Without camera permission nothing happens. An existing session is resumed; otherwise a full
     * setup runs.
     */
    override fun startPreview() {
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") == 0) {
            if (cameraView != null) {
                resumePreview()
                return
            }
            setupOverlay()
        }
    }

    /**
     * started is cleared even when there is no session, so the next resumePreview goes through.
     */
    override fun pausePreview() {
        val session = cameraView
        if (session != null) {
            session.pauseAnalysis()
        }

        started = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupOverlay()
    }

    /**
     * Unlike toggleFlash, this does not check for a bound camera or a flash unit before passing
     * the value on.
     */
    override fun setFlashStatus(p0: Boolean) {
        val session = cameraView
        if (session != null) {
            session.setFlashStatus(p0)
        }
    }

    /**
     * The scan is launched in cameraSelector, not on the camera executor.
     */
    override fun scanBitmap(bitmap: Bitmap) {
        CoroutineLauncher.launch(cameraSelector, null, null, ScanBitmapBlock(this, bitmap, null), 3)
    }

    override fun isFlashOn(): Boolean {
        val session = cameraView
        return if (session != null) session.flashOn else false
    }

    /**
     * Acts only when started is false. A session that has stopped running is discarded, and
     * because cameraView was just cleared, the nested check falls through to setupOverlay,
     * provided permission is granted.
     */
    override fun resumePreview() {
        if (!started) {
            val overlay = this.overlay
            if (overlay != null) {
                synchronized(overlay.lock) {
                    overlay.graphics.clear()
                }
                overlay.postInvalidate()
            }

            val session = cameraView
            if (session != null && !session.isRunning()) {
                cameraView = null
                if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") == 0) {
                    if (cameraView != null) {
                        resumePreview()
                    } else {
                        setupOverlay()
                    }
                }
            }

            // started becomes true even when no session exists or permission is missing.
            started = true
        }
    }

    override fun onScanError(error: ScanError) {
        listener.onScanError(error)
    }

    /**
     * Accepts a result that has detections while started, or any gallery result; everything else
     * is dropped. Accepted results that did not come from the camera are forwarded unchanged.
     */
    override fun onScanResult(result: ScanResult) {
        var updated = result
        if (!result.detections.isEmpty() && started || result.source == ScanSource.ScanGallery) {
            if (result.source == ScanSource.ScanCamera) {
                val session = cameraView
                if (session != null) {
                    session.pauseAnalysis()
                }

                // Further camera results are dropped until resumePreview or setupOverlay sets
                // started again.
                started = false
                val first: Detection? = result.detections.firstOrNull()
                val overlay = this.overlay
                if (first != null) {
                    val width: Number? = first.imageWidth
                    val height: Number? = first.imageHeight
                    val rotationDegrees: Number? = first.rotationDegrees
                    if (width != null && height != null && overlay != null) {
                        // Rotation 0 or 180 keeps width by height. Any other value, or null, swaps
                        // them, so a 640x480 frame at 90 degrees gives setSourceSize(480, 640).
                        if (rotationDegrees != null && rotationDegrees.toInt() == 0 || rotationDegrees != null && rotationDegrees.toInt() == 180) {
                            overlay.setSourceSize(width.toInt(), height.toInt())
                        } else {
                            overlay.setSourceSize(height.toInt(), width.toInt())
                        }
                    }

                    if (overlay != null) {
                        synchronized(overlay.lock) {
                            overlay.graphics.clear()
                        }
                        overlay.postInvalidate()
                    }

                    val bitmap: Bitmap? = first.bitmap
                    val box: Rect? = first.boundingBox
                    // The scaled-box path needs a bitmap, an overlay and showBoundingBoxes. If any
                    // of them is missing, the detections are only rebuilt through
                    // Detection.copyOf.
                    if (bitmap != null && overlay != null && showBoundingBoxes) {
                        val graphic = BitmapGraphic(overlay, bitmap)
                        synchronized(overlay.lock) {
                            overlay.graphics.add(graphic)
                        }

                        // Without a box the result keeps its original detections.
                        if (box != null) {
                            val boxPaint = Paint()
                            boxPaint.setStyle(Paint.Style.STROKE)
                            boxPaint.setStrokeWidth(8.0f)
                            val textPaint = Paint()
                            textPaint.setColor(-16777216)
                            textPaint.setTextSize(54.0f)
                            val backgroundPaint = Paint()
                            backgroundPaint.setColor(-1)
                            backgroundPaint.setStyle(Paint.Style.FILL)
                            overlay.postInvalidate()
                            // Scales the bounding box into overlay coordinates
                            val list = result.detections.map { detection ->
                                val rect = RectF(box)
                                // Every detection gets a rect built from the first detection's
                                // box. With scaleFactor 1.5, left 100 and right 300 become 150 and
                                // 450.
                                val scale = overlay.scaleFactor
                                val left = rect.left * scale
                                val right = rect.right * scale
                                // min and max keep left no greater than right even with a negative
                                // scale. For example, left 100, right 300 and scale -1 give left
                                // -300 and right -100.
                                rect.left = minOf(left, right)
                                rect.right = maxOf(left, right)
                                val verticalScale = overlay.scaleFactor
                                // Top and bottom are scaled without reordering.
                                rect.top = rect.top * verticalScale
                                rect.bottom *= verticalScale
                                Detection.copyOf(detection, null, null, null, null, null, null, null, null, null, rect, 511)
                            }

                            updated = ScanResult(list, result.source)
                        } else {
                            overlay.postInvalidate()
                        }
                    } else {
                        val list = result.detections.map { detection ->
                            Detection.copyOf(detection, null, null, null, null, null, null, null, null, null, null, 95)
                        }

                        updated = ScanResult(list, result.source)
                    }
                }
            }

            // The listener receives the rebuilt result when a copy was made, otherwise the
            // original.
            listener.onScanResult(updated)
        }
    }

    /**
     * The cancel event is dispatched before closeCamera, which also calls listener.closeCamera.
     */
    override fun cancelScan() {
        reportCancel()
        closeCamera()
        started = false
    }

    private fun reportCancel() {
        val handler = scrollHandler
        if (handler != null) {
            handler.dispatch(CancelEvent(rotation.toString()))
        }
    }
}
