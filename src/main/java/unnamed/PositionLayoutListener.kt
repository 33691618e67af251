package unnamed

import android.os.SystemClock
import android.view.ViewTreeObserver

import capture.CameraCaptureActivity

import kotlin.jvm.internal.Ref

/**
 * Records the render time when the counter reaches 2 and removes itself from the
 * overlay layout's view tree observer on every call.
 */
class PositionLayoutListener(
    private val counter: Ref.IntRef,
    private val windvane: CameraCaptureActivity,
    private val sessionId: String,
    private val timestamp: Long,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * This shares the counter with a sibling listener, so whichever layout pass brings it to 2
     * records the render time.
     */
    override fun onGlobalLayout() {
        counter.element++
        if (counter.element == 2) {
            val time = SystemClock.elapsedRealtime()
            val timing = windvane.detectionController.metrics.timing
            if (timing != null) {
                timing.renderedAt = time
                timing.sessionId = sessionId
            }
            // The report is sent even when timing is null.
            PerformanceTracker.report()
        }
        // Removal runs unconditionally, so this listener fires at most once on the overlay layout.
        windvane.binding
            .overlayLayout
            .viewTreeObserver
            .removeOnGlobalLayoutListener(this)
    }
}
