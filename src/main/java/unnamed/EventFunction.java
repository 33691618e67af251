/*
 * Ignores its input, which must be a String or the cast fails, and returns a new listener list
 * from EventRegistry.
 */
package unnamed;

import java.util.function.Function;

public final class EventFunction implements Function {
    @Override
    public final Object apply(Object input) {
        String str = (String) input;
        return EventRegistry.newListenerList();
    }
}
