package unnamed;

import java.io.IOException;

/**
 * Continuation that stores the resumed result and feeds it back into the owner's produce call.
 */
public final class ResultContinuation extends ContinuationImplBase {
    public Object result;
    private ResultProducer owner;
    public int label;

    public ResultContinuation(ResultProducer owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) throws IOException {
        this.result = object;
        // Sets the sign bit so the suspended call is re-entered as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(null, null, this);
    }
}
