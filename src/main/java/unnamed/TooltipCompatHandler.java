/*
 * Runs a two-argument suspend lambda whose body reads a service from selfie.onConnectionSuspended,
 * then passes it to isDeviceSecuredWithCredential.valueOf. Along with the service it sends two
 * fields of the same selfie object, a kind picked by the additional flag, a fixed label and an
 * empty string. invoke and create each bind a new copy of the captured selfie and flag to the
 * given completion, and invoke then starts that copy with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipCompatHandler extends shouldStopRepeatingBeforeCapture implements Function2 {
  private isLayoutRtl        selfie;
  private boolean            additional;

  @Override
  public final Object invoke(Object receiver, Object completion) {
    // A new instance runs here rather than this one, so each call gets its own completion while
    // reusing the captured values.
    return new TooltipCompatHandler(this.selfie, this.additional,
        (shouldSetAeModeAlwaysFlash) completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
      // A failed result carries the exception to rethrow
      if (result instanceof JpegCaptureDownsizingQuirk.asBinder) {
        throw ((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub;
      }
      getFingerprintManager service = (getFingerprintManager) this.selfie.onConnectionSuspended.getValue();
      isLayoutRtl session = this.selfie;
      String kind;
      if (this.additional) {
        kind = "AdditionalSelfie";
      } else {
        kind = "Selfie";
      }

      isDeviceSecuredWithCredential.valueOf(service, session.AudioAttributesCompatParcelizer, session.write,
          kind, "Face Match Aurora", "");
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final shouldSetAeModeAlwaysFlash create(Object receiver, shouldSetAeModeAlwaysFlash completion) {
    return new TooltipCompatHandler(this.selfie, this.additional, completion);
  }

  public TooltipCompatHandler(isLayoutRtl selfie, boolean additional, shouldSetAeModeAlwaysFlash completion) {
    // The 2 matches the two-argument Function2 this class implements; the completion is handed up
    // unchanged.
    super(2, completion);
    this.selfie = selfie;
    this.additional = additional;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
