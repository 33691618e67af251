/*
 * Coroutine body that records a screen view named Status Error Dialog for the view model's
 * partner. invoke and create both build a new instance on the supplied continuation; invokeSuspend
 * makes the single analytics call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusErrorDialogLambda extends SuspendLambdaBase implements Function2 {
   private KycViewModel viewModel;

   public StatusErrorDialogLambda(KycViewModel viewModel, ContinuationHandle continuation) {
      this.viewModel = viewModel;
      // The 2 matches the two parameters of invoke: the scope and the continuation.
      super(2, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LaunchScope launchScope = (LaunchScope) scope;
      return new StatusErrorDialogLambda(this.viewModel, (ContinuationHandle) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      // A ResultValue.Failure resumption is rethrown through sneakyThrow. Otherwise the screen is
      // tracked with viewModel.partner as read at that moment.
      if (!(result instanceof ResultValue.Failure)) {
         AnalyticsTracker.trackScreen((AnalyticsTracker) this.viewModel.analytics.getValue(), this.viewModel.partner, "Status Error Dialog", null, null, 12);
         return Unit.INSTANCE;
      } else {
         throw sneakyThrow(((ResultValue.Failure) result).exception);
      }
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
      return new StatusErrorDialogLambda(this.viewModel, continuation);
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
