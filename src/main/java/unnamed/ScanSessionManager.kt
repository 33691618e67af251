package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Starts a QR scanner in a container for a lifecycle owner and reports its results to one
 * listener.
 */
class ScanSessionManager(
    private val listener: ScanResultListener,
    private val detectionConfig: DetectionConfig,
) {
    /**
     * Each code found carries its action for the Dart side; disableQrAction is accepted as the
     * callers send it, and the scanner starts no action by itself either way.
     */
    fun start(
        lifecycleHost: WeakReference<LifecycleOwner>,
        scanViewHost: WeakReference<ViewGroup>,
        disableQrAction: Boolean,
        engineState: EngineState,
        delegate: ScannerViewDelegate,
    ) {
        val owner = lifecycleHost.get() ?: return
        val container = scanViewHost.get() ?: return
        val type = if (engineState is EngineState.Enhanced && engineState.enabled) ResultType.ENHANCED else ResultType.STANDARD
        val camera = QrCamera(container.context, listener, delegate, type, detectionConfig.detectLabelGlobally, true)
        container.addView(camera.view)
        owner.lifecycle.addObserver(camera)
        camera.open()
    }
}
