/*
 * Global layout listener that stamps the detector's timing record with the current elapsed
 * realtime and the given screen label, then flushes the performance log.
 */
package com.iab.digitalidentity.sdk.customcamera

import android.os.SystemClock
import android.view.ViewTreeObserver

import kotlin.jvm.internal.Ref

import unnamed.PerformanceLog

/**
 * Shares its counter with a second listener; once both views were laid out, the render time is recorded.
 */
class GlobalLayoutOnce(
    private val counter: Ref.IntRef,
    private val activity: FRCameraActivity,
    private val text: String,
    private val timestamp: Long,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Pre-increment on the shared counter: the first listener to fire sees 1 and skips, and
        // the second sees 2 and records.
        if (++counter.element == 2) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            activity.getDetectionController().let { extras ->
                val label = text
                // If the detector has no timing record, only the flush happens.
                extras.detector.timing?.apply {
                    renderedAt = elapsedRealtime
                    screenName = label
                }
            }
            PerformanceLog.flush()
        }

        // The removal runs on every call, whether or not this call recorded.
        activity.getBinding().previewView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
