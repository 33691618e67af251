/*
 * Records an analytics event "GP KYC Document Upload Failure Screen Viewed" with a single "Source"
 * property taken from the constructor, as a coroutine-style block. invoke casts its two arguments,
 * asks create for a fresh instance tied to the given completion, and runs that instance's
 * invokeSuspend with Unit. invokeSuspend first rethrows any failure carried in the value it
 * resumes with. Only after that does it read the tracker from the owner's ICustomTabsServiceStub
 * holder and send the event.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Tracks that the document upload failure screen was viewed, tagged with its source.
public final class calculatePreviewSize extends shouldStopRepeatingBeforeCapture implements Function2 {
	private releaseInstance owner;
	private String source;

	public calculatePreviewSize(releaseInstance owner, String source, shouldSetAeModeAlwaysFlash completion) {
		super(2, completion);
		this.owner = owner;
		this.source = source;
	}

	public final Object invoke(Object obj, Object obj2) {
		CameraSelector scope = (CameraSelector) obj;
		shouldSetAeModeAlwaysFlash completion = (shouldSetAeModeAlwaysFlash) obj2;
		return ((calculatePreviewSize) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
		// A resumed value wrapping a throwable means the earlier step failed, so it is rethrown
		// and no event is sent.
		if (obj instanceof JpegCaptureDownsizingQuirk.asBinder) {
			throw calculatePreviewSize.<RuntimeException>rethrow(((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub);
		}
		getFingerprintManager tracker = (getFingerprintManager) this.owner.ICustomTabsServiceStub.getValue();
		String str = this.source;
		Pair[] pairArr = new Pair[1];
		pairArr[0] = new Pair("Source", str);
		// The map is sized through the helper for one entry, and LinkedHashMap keeps the pairs in
		// the order they are added.
		Map properties = new LinkedHashMap(AutoFlashAEModeDisabler.ICustomTabsCallbackStub(1));
		AutoFlashAEModeDisabler.ICustomTabsCallbackStub(properties, pairArr);
		tracker.asBinder("GP KYC Document Upload Failure Screen Viewed", properties);
		return Unit.INSTANCE;
	}

	/**
	 * The scope argument is ignored; only owner and source are copied, so each run gets its own
	 * instance with its own completion.
	 */
	public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash completion) {
		shouldSetAeModeAlwaysFlash next = completion;
		return  new calculatePreviewSize(this.owner, this.source, next);
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
