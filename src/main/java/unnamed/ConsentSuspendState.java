/*
 * Continuation object that calls the provider's pending-consents method again, passing itself as
 * the continuation. The suspended marker is returned as it is, and any other result is boxed.
 */
package unnamed;

import com.talrirel.consent_sdk.logic.GoToLogicProvider;

public final class ConsentSuspendState extends ContinuationBase {
    public Object result;
    public int label;
    public PendingConsentsCaller caller;
    private GoToLogicProvider provider;
    public String savedArgument;

    public ConsentSuspendState(GoToLogicProvider provider, CoroutineContinuation $continuation) {
        super($continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering the provider, which receives this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        Object pendingConsents = provider.getPendingConsents_0E7RQCE(null, null, this);
        if (pendingConsents == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return pendingConsents;
        }
        return ResultBox.box(pendingConsents);
    }
}
