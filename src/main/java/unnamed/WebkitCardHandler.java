/*
 * Adapts a no-argument function into a one-argument function. invoke ignores its argument apart
 * from a cast and runs the stored action through FunctionRunner.
 */
package unnamed;

import com.talrirel.webkit.ui.WebkitCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebkitCardHandler implements Function1 {
    private Function0 action;

    @Override
    public final Object invoke(Object value) {
        Function0 function = action;
        // The cast throws ClassCastException unless value is a WebkitCard or null. The card is not
        // passed to the action.
        WebkitCard card = (WebkitCard) value;
        return FunctionRunner.run(function);
    }

    public WebkitCardHandler(Function0 function) {
        action = function;
    }
}
