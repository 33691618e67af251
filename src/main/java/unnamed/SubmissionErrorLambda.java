/*
 * Coroutine body that reports a failure of the submission-status API to the view model. invoke
 * stores the incoming ApiErrorType on a fresh instance and runs invokeSuspend, which forwards it
 * to KycViewModel.onApiError under ApiStep.API_SUBMISSION_STATUS.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class SubmissionErrorLambda extends SuspendLambdaBase implements TriFunction {
   private ApiErrorType errorType;
   private KycViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      // Only a non-failure result leads to the report; a ResultValue.Failure has its exception
      // rethrown.
      if (!(result instanceof ResultValue.Failure)) {
         ApiErrorType errorType = this.errorType;
         KycViewModel.onApiError(this.viewModel, ApiStep.API_SUBMISSION_STATUS, errorType);
         return Unit.INSTANCE;
      } else {
         throw sneakyThrow(((ResultValue.Failure) result).exception);
      }
   }

   public SubmissionErrorLambda(KycViewModel viewModel, ContinuationHandle continuation) {
      this.viewModel = viewModel;
      // The 3 matches invoke's three parameters: the error type, the throwable and the
      // continuation.
      super(3, continuation);
   }

   @Override
   public final Object invoke(Object type, Object error, Object continuation) {
      ApiErrorType errorType = (ApiErrorType) type;
      Throwable cause = (Throwable) error;
      SubmissionErrorLambda lambda = new SubmissionErrorLambda(this.viewModel, (ContinuationHandle) continuation);
      // errorType must be set before invokeSuspend runs, because invokeSuspend reads it.
      lambda.errorType = errorType;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
