/*
 * Coroutine body with no suspension points. It rethrows a failure passed in as the resume value;
 * otherwise it enqueues a task from the stored name and URL on the owner's manager and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendAction extends CoroutineLambda implements Function2 {
   private TaskOwner owner;
   private String name;
   private String url;

   public SuspendAction(TaskOwner owner, String name, String url, CoroutineContinuation completion) {
      super(2, completion);
      this.owner = owner;
      this.name = name;
      this.url = url;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
         // A failed resume value carries an exception. It is thrown before any work is done, so
         // nothing is enqueued.
         if (result instanceof ResultBox.Failure) {
            throw ((ResultBox.Failure) result).exception;
         }
         TaskManager.enqueueWithDefaults((TaskManager) this.owner.manager.getValue(), this.name, this.url, null, null, 12);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      return new SuspendAction(this.owner, this.name, this.url, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh copy through create before running it. The first argument is cast to
      // LambdaScope, so callers must pass that type, and Unit is used as the successful resume
      // value.
      return ((SuspendAction) this.create((LambdaScope) p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
