/*
 * Records when the capture screen's content layout has rendered, storing the time and session in
 * the detection controller's timing metrics and then triggering a performance report.
 */
package unnamed

import android.os.SystemClock
import android.view.ViewTreeObserver

import capture.CameraCaptureActivity

import kotlin.jvm.internal.Ref

/**
 * Records the render time when the counter reaches 2 and removes itself from the
 * view tree observer on every call.
 */
class BreakpointLayoutListener(
    private val counter: Ref.IntRef,
    private val windvane: CameraCaptureActivity,
    private val sessionId: String,
    private val timestamp: Long,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // This instance detaches after its first callback, so the count of 2 is only reached when
        // the same IntRef is also advanced by another listener or by a re-registered one.
        counter.element++
        if (counter.element == 2) {
            val time = SystemClock.elapsedRealtime()
            val timing = windvane.detectionController.metrics.timing
            if (timing != null) {
                timing.renderedAt = time
                timing.sessionId = sessionId
            }
            PerformanceTracker.report()
        }
        windvane.binding
            .contentLayout
            .viewTreeObserver
            .removeOnGlobalLayoutListener(this)
    }
}
