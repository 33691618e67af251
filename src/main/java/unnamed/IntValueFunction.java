/*
 * Kotlin one-argument function that unboxes its argument as an Integer and passes it, with the
 * stored controller, to ValueController.handleValue. A null or non-Integer argument throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntValueFunction implements Function1 {
    private ValueController enabled;

    @Override
    public final Object invoke(Object obj) {
        ValueController controller = this.enabled;
        int value = ((Integer) obj).intValue();
        return ValueController.handleValue(controller, value);
    }

    public IntValueFunction(ValueController controller) {
        this.enabled = controller;
    }
}
