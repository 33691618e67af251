/*
 * Wraps a DetectionController as a no-argument function that resumes its detection, for use
 * wherever a Function0 callback is expected.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [DetectionController.resumeDetection].
 */
class ResumeDetectionFunction(extras: DetectionController) : FunctionReferenceImpl(
    0,
    extras,
    DetectionController::class.java,
    "resumeDetection",
    "resumeDetection()V",
    0
), Function0<Unit> {
    /**
     * The receiver is the controller given to the constructor.
     */
    override fun invoke() {
        (this.receiver as DetectionController).resumeDetection()
    }
}
