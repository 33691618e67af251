/*
 * Coroutine lambda that logs one event and then completes with Unit. It takes the event tracker,
 * the event name and the intent model's partner from the controller it holds. Each invoke builds a
 * fresh instance through create and runs its body once.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenFlashCoroutine extends CoroutineLambda implements Function2 {
   private IdentityScanController controller;

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The value passed in is not used. Only the new continuation affects the copy that runs.
      return ((ScreenFlashCoroutine)this.create(value, (CoroutineContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
         // a failed result carries the exception of the previous step
         if (result instanceof ResultValue.Failure) {
            throw ((ResultValue.Failure)result).exception;
         }

         // The tracker is read through getValue on the controller's eventTracker holder each time
         // the body runs.
         EventTracker tracker = (EventTracker)this.controller.eventTracker.getValue();
         String eventName = this.controller.getEventName();
         IdentityScanIntentModel model = this.controller.intentModel;
         model = model == null ? null : model;
         // Event name and partner come from the controller. The other arguments are fixed: two
         // empty strings, two nulls and 112.
         EventTracker.logEvent(tracker, eventName, model.getPartner(), "", "", null, null, 112);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
      // Each copy shares the same controller, so running the lambda again logs against that
      // controller's current state.
      return new ScreenFlashCoroutine(this.controller, continuation);
   }

   public ScreenFlashCoroutine(IdentityScanController controller, CoroutineContinuation continuation) {
      // Arity 2 matches the Function2 signature of value plus continuation.
      super(2, continuation);
      this.controller = controller;
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
