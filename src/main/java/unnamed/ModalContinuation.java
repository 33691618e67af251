/*
 * Continuation that records its resume value and re-enters SwitchConfigurator.configure with
 * itself. Any IOException from configure passes through.
 */
package unnamed;

import java.io.IOException;

public final class ModalContinuation extends ContinuationBase {
    private SwitchConfigurator configurator;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Sets the sign bit of label each time it resumes; the other bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null when configure is re-entered.
        return this.configurator.configure(null, this);
    }

    public ModalContinuation(SwitchConfigurator switchConfigurator, ContinuationBase correctorContinuation) {
        super(correctorContinuation);
        this.configurator = switchConfigurator;
    }
}
