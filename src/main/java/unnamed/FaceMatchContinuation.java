/*
 * Runs one coroutine step that sends a face-match analytics event. create builds a fresh instance
 * around the same model, and invoke chains create and invokeSuspend. invokeSuspend reports a fixed
 * event name with the model's event context and source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceMatchContinuation extends SuspendBlock implements Function2 {
  private isLayoutRtlPlaceholder state;

  public FaceMatchContinuation(isLayoutRtlPlaceholder model, CoroutineContinuation completion) {
    super(2, completion);
    this.state = model;
  }

  @Override
  public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
    // The scope value is not stored, since the step never reads it.
    return new FaceMatchContinuation(this.state, completion);
  }

  @Override // kotlin.jvm.functions.Function2
  public Object invoke(Object scope, Object continuation) {
    return ((FaceMatchContinuation) create(scope, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (!(result instanceof Outcome.Failure)) {
      // Reads the tracker through the model's analytics holder at the moment the event is sent.
      AnalyticsTracker tracker = (AnalyticsTracker) this.state.analytics.getValue();
      isLayoutRtlPlaceholder model = this.state;
      AnalyticsHelper.track(tracker, model.eventContext, model.eventSource, "Face Match Aurora");
      return Unit.INSTANCE;
    }
    // A failed resume value is rethrown
    throw sneakyThrow(((Outcome.Failure) result).exception);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
