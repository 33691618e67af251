/*
 * Coroutine-style block that sends the "Consent" tracking event for the fragment's onTransact
 * value. invoke casts its arguments, has create build a fresh instance bound to the completion,
 * and runs invokeSuspend with Unit. The flag chosen at construction decides which tracker call is
 * made.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Tracks the "Consent" event, with or without the extra properties depending on the flag.
public final class canAuthenticate extends shouldStopRepeatingBeforeCapture implements Function2 {
	private BiometricFragment7 fragment;
	private boolean useProperties;

	public canAuthenticate(boolean useProperties, BiometricFragment7 fragment, shouldSetAeModeAlwaysFlash completion) {
		super(2, completion);
		this.useProperties = useProperties;
		this.fragment = fragment;
	}

	public final Object invoke(Object obj, Object obj2) {
		CameraSelector scope = (CameraSelector) obj;
		shouldSetAeModeAlwaysFlash completion = (shouldSetAeModeAlwaysFlash) obj2;
		return ((canAuthenticate) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
		// A resumed value wrapping a throwable is rethrown before any tracking happens.
		if (obj instanceof JpegCaptureDownsizingQuirk.asBinder) {
			throw canAuthenticate.<RuntimeException>rethrow(((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub);
		}
		// When the flag is set, the shared map in isSamsungSMA920F.values is passed as the
		// properties; otherwise the static valueOf helper is called with two null arguments and
		// the constant 12.
		if (this.useProperties) {
			((getFingerprintManager) this.fragment.ICustomTabsCallbackStub.getValue()).values(this.fragment.onTransact, "Consent", (Map) isSamsungSMA920F.values);
		} else {
			getFingerprintManager.valueOf((getFingerprintManager) this.fragment.ICustomTabsCallbackStub.getValue(), this.fragment.onTransact, "Consent", null, null, 12);
		}
		return Unit.INSTANCE;
	}

	/**
	 * The scope argument is ignored; the flag and fragment are copied into a new instance bound to
	 * the given completion.
	 */
	public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash completion) {
		BiometricFragment7 biometricFragment7 = this.fragment;
		boolean flag = this.useProperties;
		shouldSetAeModeAlwaysFlash next = completion;
		return  new canAuthenticate(flag, biometricFragment7, next);
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
