/*
 * Adapts a Kotlin one-argument function that boxes a Byte argument into a ByteWrapper through
 * valueOf.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteFunction implements Function1 {
   @Override
   public final Object invoke(Object param) {
      ByteWrapper result = ByteWrapper.valueOf(((Byte) param).byteValue());
      return result;
   }

}
