/*
 * Two-argument Kotlin function that binds a list of strings and a case flag. A text and a start
 * index passed in later go to the library search routine.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt__StringsKt;

public final class ListSearchFunction implements Function2 {
   private List strings;
   private boolean ignoreCase;

   public ListSearchFunction(List strings, boolean ignoreCase) {
      super();
      this.strings = strings;
      this.ignoreCase = ignoreCase;
   }

   @Override
   public Object invoke(Object text, Object startIndex) {
      // The arguments arrive untyped: text must be a CharSequence and startIndex a boxed Integer,
      // or the casts throw ClassCastException.
      return StringsKt__StringsKt.values(this.strings, this.ignoreCase, (CharSequence)text, ((Integer)startIndex).intValue());
   }
}
