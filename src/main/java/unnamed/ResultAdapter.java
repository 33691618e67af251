/*
 * Adapts a Function0 to a one-argument function: it casts and ignores the WebkitCard argument,
 * passes the captured callback to WebkitCardCallbacks.invokeCallback and returns its result.
 */
package unnamed;

import com.talrirel.webkit.ui.WebkitCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultAdapter implements Function1 {
   private Function0 callback;

   public final Object invoke(Object item) {
      Function0 callback = this.callback;
      WebkitCard card = (WebkitCard)item;
      return WebkitCardCallbacks.invokeCallback(callback);
   }

   public ResultAdapter(Function0 callback) {
      this.callback = callback;
   }
}
