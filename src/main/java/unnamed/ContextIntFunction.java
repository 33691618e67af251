/*
 * Fold step that ignores the context element and returns the integer accumulator, passed through
 * BoxedInts.box.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextIntFunction implements Function2 {
   @Override
   public final Object invoke(Object value, Object element) {
      int count = (Integer)value;
      CoroutineContext.Element contextElement = (CoroutineContext.Element)element;
      return BoxedInts.box(count);
   }
}
