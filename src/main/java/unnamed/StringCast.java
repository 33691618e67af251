/*
 * Function that casts its argument to String; any other non-null type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StringCast implements Function1 {
   public final Object invoke(Object value) {
      return (String)value;
   }
}
