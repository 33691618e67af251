/*
 * Launches the non-progressive KYC flow as the body of a coroutine lambda. invoke gets a fresh
 * copy through create, bound to the given continuation, and runs invokeSuspend with Unit. The body
 * does not suspend: it reads the SDK and both partner fields from the host, resolves the scope,
 * and hands everything to KycLauncher.launch before returning Unit.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycSubmitCoroutine extends SuspendLambdaBase implements Function2 {
    private KycFlowHost holder;
    private FlowScope scope;
    private String flowType;

    public KycSubmitCoroutine(KycFlowHost holder, FlowScope scope, String flowType, ContinuationHandle continuation) {
        super(2, continuation);
        this.holder = holder;
        this.scope = scope;
        this.flowType = flowType;
    }


    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((KycSubmitCoroutine)(Object)this.create((LaunchScope)o1, (ContinuationHandle)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            // A failure result passed in on resumption is rethrown before any work is done.
            if (object instanceof ResultWrapper.Failure) {
                throw ((ResultWrapper.Failure)object).exception;
            }
            IdentitySdk sdkInstance = ((IdentitySdk)this.holder.sdkLazy.getValue());
            GoPayIDKYCIntentModel goPayIDKYCIntentModel = this.holder.intentModel;
            String partener = goPayIDKYCIntentModel.getPartner();
            GoPayIDKYCIntentModel goPayIDKYCIntentModel2 = this.holder.intentModel;
            String id = goPayIDKYCIntentModel2.getOnboardingPartner();
            KycLauncher.launch(sdkInstance, partener, id, KycFlowHost.resolve(this.scope), "GoPayID KYC", "NON_PROGRESSIVE", this.flowType);
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final ContinuationHandle create(Object object, ContinuationHandle continuation) {
        // The first argument is ignored; the captured host, scope and flow type are copied into
        // the new instance.
        return new KycSubmitCoroutine(holder, scope, flowType, continuation);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) exception;
    }
}
