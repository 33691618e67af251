/*
 * Wraps one ContextDelegate as a Kotlin Function1 whose result is whatever ContextDelegate.process
 * returns for that delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProcessContextFunction implements Function1 {
    private ContextDelegate delegate;

    // The Context argument is not used.
    @Override
    public final Object invoke(Object obj) {
        return ContextDelegate.process(this.delegate);
    }

    public ProcessContextFunction(ContextDelegate contextDelegate) {
        this.delegate = contextDelegate;
    }
}
