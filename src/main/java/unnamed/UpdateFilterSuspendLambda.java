/*
 * Coroutine body that resets the filter controller's store to defaults, writing
 * DefaultFilterSet.INSTANCE as the filter set and DefaultFilterNames.VALUES as the names. invoke
 * and create each produce a new instance on the given continuation, and invokeSuspend does the two
 * writes and returns Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateFilterSuspendLambda extends SuspendLambdaBase implements Function2 {
   private FilterController controller;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LaunchScope launchScope = (LaunchScope) scope;
      return new UpdateFilterSuspendLambda(this.controller, (ContinuationHandle) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      // On a ResultValue.Failure resumption nothing is written, and the exception is rethrown
      // through sneakyThrow.
      if (!(result instanceof ResultValue.Failure)) {
         ((FilterStoreImpl) this.controller.filterStore.getValue()).setFilterSet((Set) DefaultFilterSet.INSTANCE);
         ((FilterStoreImpl) this.controller.filterStore.getValue()).setFilterNames(DefaultFilterNames.VALUES);
         return Unit.INSTANCE;
      } else {
         throw sneakyThrow(((ResultValue.Failure) result).exception);
      }
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
      return new UpdateFilterSuspendLambda(this.controller, continuation);
   }

   public UpdateFilterSuspendLambda(FilterController controller, ContinuationHandle continuation) {
      this.controller = controller;
      // The 2 matches the two parameters of invoke: the launch scope and the continuation.
      super(2, continuation);
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
