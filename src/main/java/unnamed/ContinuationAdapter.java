/*
 * Bridges an element-cancellation callback to UndeliveredElements.notifyUndelivered with the
 * captured callback and element and the given coroutine context; the cause is only cast to
 * Throwable and the value is unused.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ContinuationAdapter implements ElementCancellationHandler {
   private Function1 callback;
   private Object element;

   public final Object invoke(Object cause, Object value, Object context) {
      Function1 callback = this.callback;
      Object element = this.element;
      Throwable error = (Throwable)cause;
      return UndeliveredElements.notifyUndelivered(callback, element, (CoroutineContext)context);
   }

   public ContinuationAdapter(Function1 callback, Object element) {
      this.callback = callback;
      this.element = element;
   }
}
