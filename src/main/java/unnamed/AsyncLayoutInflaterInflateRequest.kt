/*
 * Suspending handler for a failed challenge poll that takes an error type, a throwable and a
 * continuation. invoke builds a fresh instance from those arguments and runs its state machine, so
 * each call keeps its own step and fields. The first step logs the failure and stops on
 * cancellation. Otherwise it reports the mapped error under "Polling" and awaits a call built from
 * findSupportedHdrMatch. Once that finishes, either directly or on resume, state.values() runs.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.ApiErrorType

import java.util.concurrent.CancellationException

class AsyncLayoutInflaterInflateRequest(private val state: isLayoutRtl,
    completion: shouldSetAeModeAlwaysFlash
) : shouldStopRepeatingBeforeCapture(3, completion), lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {
    private var errorType: ApiErrorType? = null
    private var failure: Throwable? = null
    private var step: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A new instance per call starts at step 0 and leaves this instance's fields untouched.
        val request = AsyncLayoutInflaterInflateRequest(state, p3 as shouldSetAeModeAlwaysFlash)
        request.errorType = p1 as ApiErrorType?
        request.failure = p2 as Throwable?

        return request.invokeSuspend(Unit)
    }


    // Step 0 reports the failed poll and waits; step 1 resumes after the wait
    override fun invokeSuspend(result: Any?): Any? {
        when(this.step){
            0 -> {
                (result as? JpegCaptureDownsizingQuirk.asBinder)?.let { throw it.ICustomTabsCallbackStub }
                val apiError = this.errorType
                val error = this.failure
                CustomTabsClient1.ICustomTabsCallbackStub("pollGetChallengeApi, response unsuccessful", "PelteViaChallengeViewModel")
                // Cancellation ends the handler without reporting the error or calling values().
                if(error is CancellationException){
                    return Unit
                }

                val errorInfo = getUntrustedCreatorPackageName.asInterface(apiError)
                // The mapped pair supplies an Int code first and a message second; other element
                // types throw on the cast.
                state.ICustomTabsCallbackStub("Polling", (errorInfo.first as Number).toInt(), errorInfo.second as String)
                val asBinder = (state.MediaBrowserCompatSearchResultReceiver.value as findSupportedHdrMatch).asBinder()
                this.errorType = null
                // Set before the awaited call so that a later resume enters branch 1.
                step = 1
                // If the call completes without suspending, values() runs here rather than in
                // branch 1.
                CameraStateStateError.asBinder(asBinder, this).takeIf { it == lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED }?.let {
                    return lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED
                } ?: run {
                    state.values()
                }
            }
            1 -> {
                (result as? JpegCaptureDownsizingQuirk.asBinder)?.let { throw it.ICustomTabsCallbackStub }
                state.values()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
