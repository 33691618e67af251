/*
 * Runs a resumable suspending step: on first entry it passes the values of the held instance, with
 * a handler built from that instance and null, to CameraEffectOutputOptions.asBinder, and returns
 * Unit once that call completes. invoke and create each build a fresh copy with the given
 * completion, so label starts at zero on every run.
 */
package unnamed

class CropRegionZoomImpl(
    private val instance: releaseInstance,
    completion: shouldSetAeModeAlwaysFlash
) : shouldStopRepeatingBeforeCapture(2, completion),
    Function2<CameraSelector, shouldSetAeModeAlwaysFlash, Any?> {

    /**
     * 0 means the call has not been made yet, and 1 means the step is being resumed after it; any
     * other value reaches the IllegalStateException branch.
     */
    private var label = 0

    override fun invoke(scope: CameraSelector, completion: shouldSetAeModeAlwaysFlash): Any? {
        return CropRegionZoomImpl(instance, completion).invokeSuspend(Unit)
    }

    // Single suspension point: collecting the source with the captured handler.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is JpegCaptureDownsizingQuirk.asBinder) {
                    throw result.ICustomTabsCallbackStub
                }
                val source = instance.asInterface.values
                val handler = CaptureSessionRepository1ExternalSyntheticLambda1(instance, null)
                label = 1
                if (CameraEffectOutputOptions.asBinder(source, handler, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is JpegCaptureDownsizingQuirk.asBinder) {
                    throw result.ICustomTabsCallbackStub
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: shouldSetAeModeAlwaysFlash): shouldSetAeModeAlwaysFlash {
        return CropRegionZoomImpl(instance, completion)
    }
}
