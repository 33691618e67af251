/*
 * Wraps the detector's resumeDetection call as a no-argument function object.
 */
package unnamed

class ResumeDetectionAction(private val detector: ZeroClickDetector) : Function0<Unit> {
    override fun invoke() {
        detector.resumeDetection()
    }
}
