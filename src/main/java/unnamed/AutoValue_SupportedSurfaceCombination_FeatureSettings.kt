/*
 * Runs a suspend lambda over a CameraSelector as a hand-written state machine. invoke builds a
 * fresh instance for the given completion and starts invokeSuspend. label records whether the
 * single CustomTabsClient24.ICustomTabsCallbackStub call has begun, so a resume finishes with
 * Unit.
 */
package unnamed

class AutoValue_SupportedSurfaceCombination_FeatureSettings(private val owner: Camera2ConfigExternalSyntheticLambda0, completion: shouldSetAeModeAlwaysFlash) : shouldStopRepeatingBeforeCapture(2, completion), Function2<CameraSelector, shouldSetAeModeAlwaysFlash, Any?> {

	private var label = 0

	override fun invoke(selector: CameraSelector, completion: shouldSetAeModeAlwaysFlash): Any? {
		// The selector is ignored, and each call gets its own instance, so label starts at 0.
		return AutoValue_SupportedSurfaceCombination_FeatureSettings(owner, completion).invokeSuspend(Unit)
	}

	override fun create(value: Any?, completion: shouldSetAeModeAlwaysFlash): shouldSetAeModeAlwaysFlash {
		return AutoValue_SupportedSurfaceCombination_FeatureSettings(owner, completion)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				// If the incoming result is a JpegCaptureDownsizingQuirk.asBinder wrapper, its
				// ICustomTabsCallbackStub throwable is rethrown instead of starting work.
				if (result is JpegCaptureDownsizingQuirk.asBinder)
					throw result.ICustomTabsCallbackStub
				val scope = owner.asInterface
				val request = owner.asInterface("GetGoPayIDKYCDocumentsSubmissionUrls", "NON_PROGRESSIVE")
				// label becomes 1 before the call, so resuming after suspension takes the second
				// branch.
				label = 1
				if (CustomTabsClient24.ICustomTabsCallbackStub(scope, request, getMinZoom(owner, null), null, getUseCaseConfig(owner, null), getUseCaseType(owner, null), this, 20) === suspended)
					return suspended
			}
			1 -> {
				if (result is JpegCaptureDownsizingQuirk.asBinder)
					throw result.ICustomTabsCallbackStub
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

}
