/*
 * Suspendable two-argument block that fetches a client from its controller's lazy value when run.
 * It then reports the controller's face match input and options through FaceMatchReporter under a
 * fixed label. invoke builds a fresh instance bound to the given completion and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceMatchLambda extends SuspendBlock implements Function2 {
   private FaceMatchController state;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      // A failure result carries an exception, which is rethrown unchecked instead of reporting.
      if (result instanceof JpegCaptureDownsizingQuirk.Failure) {
         throw sneakyThrow(((JpegCaptureDownsizingQuirk.Failure) result).exception);
      } else {
         FaceMatchClient client = (FaceMatchClient)this.state.lazyClient.getValue();
         FaceMatchController controller = this.state;
         FaceMatchReporter.report(client, controller.faceMatchInput, controller.faceMatchOptions, "Face Match Aurora");
         return Unit.INSTANCE;
      }
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      // The incoming value is ignored; only the controller and the completion carry over.
      return new FaceMatchLambda(this.state, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FaceMatchLambda)this.create(p1, (ContinuationHandle)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public FaceMatchLambda(FaceMatchController controller, ContinuationHandle completion) {
      super(2, completion);
      this.state = controller;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
