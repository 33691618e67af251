/*
 * Coroutine body that starts partner verification. It reads the host's lazily built session and
 * its intent model, then passes the partner, the onboarding partner, an empty string and the
 * stored callback to PartnerVerification.start. Each invoke creates a fresh copy bound to the
 * given continuation and runs it once with Unit. The copy returns Unit right after the start call.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterSuspendLambda extends SuspendLambdaBase implements Function2 {
    private VerificationClient.Callback callbackStub;
    private VerificationHost source;

    public RegisterSuspendLambda(VerificationHost source, VerificationClient.Callback callbackStub, CoroutineContinuation continuation) {
        // The 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, continuation);
        this.source = source;
        this.callbackStub = callbackStub;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new RegisterSuspendLambda(this.source, this.callbackStub, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterSuspendLambda) create(scope, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result carries the exception to rethrow.
        if (obj instanceof ResultValue.Failure) {
            throw sneakyThrow(((ResultValue.Failure) obj).exception);
        }
        // The session comes from the host's lazy holder, so it is built on first access and shared
        // afterward.
        VerificationSession session = (VerificationSession) this.source.sessionLazy.getValue();
        IdentityVerificationIntentModel identityVerificationIntentModel = this.source.intentModel;
        if (identityVerificationIntentModel == null) {
            identityVerificationIntentModel = null;
        }
        String partner = identityVerificationIntentModel.getPartner();
        IdentityVerificationIntentModel identityVerificationIntentModel2 = this.source.intentModel;
        PartnerVerification.start(session, partner,
                (identityVerificationIntentModel2 != null ? identityVerificationIntentModel2 : null).getOnboardingPartner(),
                "", this.callbackStub);
        return Unit.INSTANCE;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
