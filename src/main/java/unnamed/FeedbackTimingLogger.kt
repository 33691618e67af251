/*
 * When invoked, logs two elapsed times, each tagged with the saveImage flag. The first is measured
 * from the start time given to the constructor and the second from the callback's own startTime.
 */
package unnamed

internal class FeedbackTimingLogger : () -> Unit {
    override fun invoke() {
        logTimings()
    }

    /**
     * This must come from System.currentTimeMillis for the subtraction to give milliseconds; a
     * start taken 250 ms earlier logs 250ms.
     */
    private val startTime: Long
    private val saveImage: Boolean
    private val callback: KycFlowCallback

    fun logTimings() {
        KycFlowCallback.d(
            "PERFORMANCE frontend timestamp " + (System.currentTimeMillis() - this.startTime) + "ms, saveImage: " + this.saveImage
        )
        KycFlowCallback.d("PERFORMANCE finished processing feedback " + (System.currentTimeMillis() - this.callback.startTime) + "ms, saveImage: " + this.saveImage)
    }

    constructor(callback: KycFlowCallback, startTime: Long, isDebugImage: Boolean) {
        this.callback = callback
        this.startTime = startTime
        this.saveImage = isDebugImage
    }
}
