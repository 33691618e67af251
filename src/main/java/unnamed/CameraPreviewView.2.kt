/*
 * Hosts a CameraX preview and image analysis inside a FrameLayout, passing frames and numbered
 * errors to a CameraCallback instead of throwing. attachTextureView creates a PreviewTextureView
 * whose surface listener is this view. When its surface texture becomes available, the camera
 * provider is fetched asynchronously, a Preview with a custom SurfaceProvider is built, and the
 * use cases are bound. The first surface request sizes the texture view, rebuilds ImageAnalysis at
 * a resolution derived from the preview, and binds again, keeping the Camera. unbindPreview and
 * resumeCamera pause and rebind, and detaching stops the analysis executor.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class CameraPreviewView constructor(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val container: ViewGroup? = null
) : FrameLayout(context), PreviewHost,
    TextureView.SurfaceTextureListener {
    /**
     * Null until the provider future resolves in onSurfaceTextureAvailable, so before that every
     * unbind and bind through the safe calls does nothing.
     */
    var cameraProvider: ProcessCameraProvider? = null

    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    var callback: CameraCallback? = null
    private var textureView: PreviewTextureView? = null
    var camera: Camera? = null

    /**
     * Cache for getCameraIds, read outside the lock, so it must be volatile for the double-checked
     * read; shutdownExecutor resets it to force a fresh query.
     */
    @Volatile
    private var cameraIds: Array<String>? = null
    /**
     * listenerAttached and frameCount gate onSurfaceTextureUpdated so the first-draw listener is
     * added once per attachTextureView; both are reset there.
     */
    private var listenerAttached = false
    private var frameCount = 0

    private val cameraManager by lazy { context.getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    /**
     * Every asynchronous hop in this class lands here: analyzer frames, the provider future
     * listener, surface results and the hardware-check result.
     */
    private val mainExecutor: Executor = ContextCompat.getMainExecutor(context)
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Set by unbindPreview and cleared by resumeCamera or attachTextureView; resumeCamera only
     * rebinds while it is true.
     */
    var paused: Boolean = false
    var torchOn = false

    /**
     * Starts as the back camera and switches to the front camera only when
     * onSurfaceTextureAvailable finds no back camera.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    init {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Creates an ImageAnalysis with no resolution selector, so a use case exists for the first
        // bind; the first surface request replaces it.
        setupImageAnalysis(null)
    }

    /**
     * Double-checked locking: the unlocked read serves cached ids, and the locked re-check stops
     * two threads from both querying. On failure it reports code 101 for CameraAccessException and
     * 100 for anything else, then caches an empty array, so later calls return empty without
     * retrying until shutdownExecutor clears it.
     */
    private fun getCameraIds(): Array<String> {
        cameraIds?.let { return it }
        return synchronized(this) {
            cameraIds?.let { return@synchronized it }
            try {
                cameraManager.cameraIdList.also { cameraIds = it }
            } catch (e: CameraAccessException) {
                callback?.reportError(
                    e,
                    "getCameraIdList - Failed to initialize camera: ${e.message}",
                    101
                )
                arrayOf<String>().also { cameraIds = it }
            } catch (e: Exception) {
                callback?.reportError(
                    e,
                    "getCameraIdList - An unknown error occurred: ${e.message}",
                    100
                )
                arrayOf<String>().also { cameraIds = it }
            }
        }
    }

    /**
     * Unbinding everything first makes each call replace whatever is bound, including an older
     * ImageAnalysis. Returns null when there is no provider or binding throws, and reports code
     * 101 in the second case.
     */
    private fun bindCamera(): Camera? = try {
        cameraProvider?.unbindAll() // Unbind before rebinding
        cameraProvider?.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview,
            imageAnalysis
        )
    } catch (e: Exception) {
        callback?.reportError(
            e,
            "setupCamera - Failed to initialize camera: ${e.message}",
            101
        )
        null
    }

    /**
     * KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy. Each ImageProxy goes
     * to callback.onFrame on the main executor and is not closed here, so closing it is left to
     * onFrame.
     */
    private fun setupImageAnalysis(resolutionSelector: ResolutionSelector?) {
        val builder = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        if (resolutionSelector != null) {
            builder.setResolutionSelector(resolutionSelector)
        }
        imageAnalysis = builder.build().also {
            it.setAnalyzer(mainExecutor) { imageProxy ->
                callback?.onFrame(imageProxy)
            }
        }
    }

    /**
     * Unbinds only the preview and leaves imageAnalysis bound; paused is set only when a provider
     * exists, which lets resumeCamera rebind later.
     */
    fun unbindPreview() {
        cameraProvider?.let {
            paused = true
            it.unbind(preview)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the analysis executor and clears cached ids whenever the view leaves the window.
        shutdownExecutor()
    }

    /**
     * Work runs when the provider future completes on the main executor. On failure it reports 102
     * for CameraUnavailableException or 101 otherwise and returns before the assignment, so
     * cameraProvider and preview stay as they were.
     */
    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        ProcessCameraProvider.getInstance(context).also { providerFuture ->
            providerFuture.addListener({
                cameraProvider = try {
                    providerFuture.get()
                } catch (e: CameraUnavailableException) {
                    callback?.reportError(
                        e,
                        "onSurfaceTextureAvailable - Camera unavailable: ${e.message}",
                        102
                    )
                    return@addListener
                } catch (e: Exception) {
                    callback?.reportError(
                        e,
                        "onSurfaceTextureAvailable - Camera initialization failed: ${e.message}",
                        101
                    )
                    return@addListener
                }

                cameraProvider?.let {
                    if (!it.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                        // Code 103 is reported even when a front camera exists. If neither camera
                        // exists, 104 is reported and the back selector is kept.
                        callback?.reportError(
                            IllegalStateException("onSurfaceTextureAvailable - No back camera found"),
                            "onSurfaceTextureAvailable - No back camera found",
                            103
                        )
                        if (it.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                        } else {
                            callback?.reportError(
                                IllegalStateException("onSurfaceTextureAvailable - No front camera found"),
                                "onSurfaceTextureAvailable - No front camera found",
                                104
                            )
                        }
                    }
                }
                // Called for each surface request. The texture's buffer size is set to the
                // requested resolution so the camera output fills it without scaling.
                val surfaceProvider = Preview.SurfaceProvider { request ->
                    surfaceTexture.setDefaultBufferSize(
                        request.resolution.width,
                        request.resolution.height
                    )
                    textureView?.let {
                        val previewHeight = request.resolution.height
                        val previewWidth = request.resolution.width
                        // Throws IllegalArgumentException inside the provider when either
                        // dimension is negative; otherwise the new size is pushed to the texture
                        // view, which lays itself out again.
                        require(previewHeight >= 0 && previewWidth >= 0) { "Size cannot be negative." }
                        it.previewHeight = previewHeight
                        it.previewWidth = previewWidth
                        it.requestLayout()
                    }

                    val surface =
                        Surface(surfaceTexture)
                    // The outcome of handing over the surface goes to SurfaceResultListener on the
                    // main executor.
                    request.provideSurface(
                        surface,
                        mainExecutor,
                        SurfaceResultListener()
                    )
                    // Runs only while no Camera is kept. It rebuilds analysis to match the
                    // preview's aspect at 1280 pixels wide and rebinds, for example 1920x1080
                    // gives 1080*1280/1920 = 720, so 1280x720. Integer division truncates.
                    if (camera == null) {
                        val analysisResolution = request.resolution.let {
                            val desiredWidth = 1280
                            val desiredHeight = it.height * desiredWidth / it.width
                            Size(desiredWidth, desiredHeight)
                        }
                        val resolutionSelector = ResolutionSelector.Builder()
                            .setResolutionStrategy(
                                ResolutionStrategy(
                                    analysisResolution,
                                    3
                                )
                            )
                            .build()
                        setupImageAnalysis(resolutionSelector)
                        // The only place camera is set during setup; the result of the bind below
                        // is discarded, so camera stays null until this first request arrives.
                        camera = bindCamera()
                    }
                }

                // The preview exists only after the provider resolves; the bind below pairs it
                // with the imageAnalysis created in init.
                preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(surfaceProvider)
                }

                bindCamera()
            }, mainExecutor)
        }
    }

    /**
     * Size changes are ignored; nothing is rebound or resized.
     */
    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {

    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // Returning true tells the TextureView to release the SurfaceTexture itself after this
        // callback.
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        // Proceeds only once per attachment, after a camera is bound, and only while the texture
        // view is shown with non-zero size.
        if (listenerAttached || camera == null) return
        val textureView = textureView ?: return
        if (!(textureView.isShown && textureView.width != 0 && textureView.height != 0)) return

        // frameCount rises only on updates that passed the checks above, so the first such update
        // returns at 1 and the second reaches 2 and continues.
        if (++frameCount < 2) return

        // The flag is set before the listener is added so later updates cannot add a duplicate;
        // invalidate forces a draw so the listener fires.
        listenerAttached = true
        val firstFrameCallback = FirstDrawListener(textureView, this@CameraPreviewView)
        textureView.viewTreeObserver.addOnDrawListener(firstFrameCallback)
        textureView.invalidate()
    }

    fun setFlashStatus(isOn: Boolean) {
        // torchOn changes only when a camera exists, and it records the requested state because
        // the future from enableTorch is not awaited.
        camera?.cameraControl?.let {
            it.enableTorch(isOn)
            torchOn = isOn
        }
    }

    fun resumeCamera(): Boolean {
        // Three cases. A paused camera rebinds all use cases and returns true, or returns false
        // with code 101 and paused still set if rebinding fails. A camera that is not paused
        // clears the container and returns false. No camera returns true without doing anything.
        return when {
            camera != null && paused -> try {
                cameraProvider?.unbindAll() // Unbind before rebinding
                camera = cameraProvider?.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
                paused = false
                true
            } catch (e: Exception) {
                callback?.reportError(
                    e,
                    "resumeCamera - Failed to initialize camera: ${e.message}",
                    101
                )
                false
            }

            camera != null -> {
                container?.removeAllViews()
                false
            }

            else -> true
        }
    }

    fun shutdownExecutor() {
        // Clearing the cache makes the next getCameraIds query CameraManager again.
        cameraIds = null
        analysisExecutor.apply {
            shutdown()
            try {
                // Waits up to 800 ms for queued tasks, then forces shutdown; on interruption it
                // forces shutdown and restores the thread's interrupt flag.
                if (!awaitTermination(800, TimeUnit.MILLISECONDS)) shutdownNow()
            } catch (e: InterruptedException) {
                shutdownNow()
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Picks the first back-facing id, otherwise the first id of any kind. Exceptions from the
     * lookup inside firstOrNull are not caught and propagate, as declared; only the flash query
     * below is caught, reporting 101 and returning false.
     */
    @Throws(CameraAccessException::class)
    fun hasFlash(): Boolean {
        val backCameraId = getCameraIds().firstOrNull { id ->
            cameraManager.getCameraCharacteristics(id)
                .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: getCameraIds().firstOrNull()

        // An empty id list, including the cached empty array after a failure, gives code 102 and
        // false.
        if (backCameraId == null) {
            callback?.reportError(
                IllegalStateException("isFlashAvailable - No camera found"),
                "isFlashAvailable - No camera found",
                102
            )
            return false
        }

        return try {
            cameraManager.getCameraCharacteristics(backCameraId)
                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } catch (e: CameraAccessException) {
            callback?.reportError(
                e,
                "isFlashAvailable - Failed to initialize camera: ${e.message}",
                101
            )
            false
        }
    }

    companion object {
        fun attachTextureView(view: CameraPreviewView) {
            // Resets per-attachment state and builds a new texture view wired to this view's
            // surface callbacks, then replaces the container's children with it.
            view.apply {
                paused = false
                listenerAttached = false
                frameCount = 0
                textureView = PreviewTextureView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    surfaceTextureListener = view
                }.also {
                    container?.removeAllViews()
                    container?.addView(it.rootView)
                }
            }
        }

        /**
         * Despite the name, the id lookup runs on the caller's thread and only the result is
         * posted to the main executor. Because getCameraIds catches its own errors, a failed
         * lookup usually reports 101 or 100 and then 105 with false.
         */
        fun checkCameraHardwareAvailableAsync(view: CameraPreviewView, result: (Boolean) -> Unit) {
            try {
                val available = view.getCameraIds().isNotEmpty()
                view.mainExecutor.execute {
                    if (!available) {
                        view.callback?.reportError(
                            IllegalStateException("No camera hardware available on this device"),
                            "checkCameraHardwareAvailableAsync - No camera hardware available on this device",
                            105
                        )
                    }
                    result(available)
                }
            } catch (e: Exception) {
                view.mainExecutor.execute {
                    view.callback?.reportError(
                        e,
                        "checkCameraHardwareAvailableAsync - Failed to initialize camera: ${e.message}",
                        101
                    )
                    result(false)
                }
            }
        }

        fun noop() = Unit
    }
}
