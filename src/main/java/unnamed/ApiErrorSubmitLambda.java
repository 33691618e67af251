/*
 * Coroutine body that reports a config-loading API failure to the view model. invoke builds a
 * fresh instance for each call, carrying the error type, then runs invokeSuspend, which forwards
 * that type to KycViewModel.onApiError under ApiStep.API_LOAD_CONFIGS.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class ApiErrorSubmitLambda extends SuspendLambdaBase implements TriFunction {
   private ApiErrorType errorType;
   private KycViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      // Any result other than a ResultValue.Failure lets the report run; a failure has its
      // exception rethrown through sneakyThrow instead.
      if (!(result instanceof ResultValue.Failure)) {
         KycViewModel.onApiError(this.viewModel, ApiStep.API_LOAD_CONFIGS, this.errorType);
         return Unit.INSTANCE;
      } else {
         throw sneakyThrow(((ResultValue.Failure) result).exception);
      }
   }

   public ApiErrorSubmitLambda(KycViewModel viewModel, ContinuationHandle continuation) {
      this.viewModel = viewModel;
      super(3, continuation);
   }

   @Override
   public final Object invoke(Object type, Object error, Object continuation) {
      ApiErrorType errorType = (ApiErrorType) type;
      Throwable cause = (Throwable) error;
      // A new instance per call holds this call's error type, so the instance that receives invoke
      // is never mutated.
      ApiErrorSubmitLambda lambda = new ApiErrorSubmitLambda(this.viewModel, (ContinuationHandle) continuation);
      lambda.errorType = errorType;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
