/*
 * Function that ignores its throwable argument and returns findViewById.ICustomTabsCallbackStub().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapper implements Function1 {
   public final Object invoke(Object throwable) {
      return findViewById.ICustomTabsCallbackStub();
   }
}
