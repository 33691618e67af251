/*
 * Coroutine body that sends a STATE_UPDATED analytics event for the view model's current partner.
 * invoke and create each make a fresh instance bound to the given continuation, and invokeSuspend
 * performs the tracking call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdatedTask extends SuspendLambdaBase implements Function2 {
   private KycViewModel viewModel;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LaunchScope launchScope = (LaunchScope) scope;
      // Running on a new instance keeps each launch's continuation separate from this template
      // instance.
      return new StateUpdatedTask(this.viewModel, (ContinuationHandle) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      // When resumed with a ResultValue.Failure, the body rethrows its exception instead of
      // tracking. The partner is read when the body runs, so the event carries the value of
      // viewModel.partner at that time.
      if (!(result instanceof ResultValue.Failure)) {
         ((AnalyticsTracker) this.viewModel.analytics.getValue()).trackEvent(this.viewModel.partner, "", "STATE_UPDATED");
         return Unit.INSTANCE;
      } else {
         throw sneakyThrow(((ResultValue.Failure) result).exception);
      }
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
      return new StateUpdatedTask(this.viewModel, continuation);
   }

   public StateUpdatedTask(KycViewModel viewModel, ContinuationHandle continuation) {
      this.viewModel = viewModel;
      super(2, continuation);
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
