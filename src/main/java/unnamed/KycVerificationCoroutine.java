/*
 * A suspend-lambda body that, when run, opens the KYC verification flow for one user through the
 * host's launcher, passing the host's partner and the redirect and callback URLs. invoke builds a
 * fresh copy bound to the given continuation through create, then runs it at once with Unit. The
 * body finishes in a single step without suspending, and a failed resume result is rethrown before
 * any launch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycVerificationCoroutine extends SuspendLambdaBase implements Function2 {
    private KycVerificationHost host;
    private String redirectUrl;
    private String userId;
    private String callbackUrl;

    public KycVerificationCoroutine(KycVerificationHost host, String userId, String redirectUrl, String callbackUrl, SuspendContinuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.host = host;
        this.userId = userId;
        this.redirectUrl = redirectUrl;
        this.callbackUrl = callbackUrl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KycVerificationCoroutine) create((CoroutineScopeHandle) scope, (SuspendContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        if (obj instanceof ResultWrapper.Failure) {
            throw KycVerificationCoroutine.<RuntimeException>sneakyThrow(((ResultWrapper.Failure) obj).exception);
        }
        ((KycLauncher) this.host.kycLauncher.getValue()).launch(this.userId, (this.host.intentModel == null ? null : this.host.intentModel).getPartner(), "KYC Verification", "KYC Verification", this.redirectUrl, this.callbackUrl);
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new KycVerificationCoroutine(this.host, this.userId, this.redirectUrl, this.callbackUrl, continuation);
    }

    // Rethrows a stored failure without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
        // unchanged; the caller's throw only satisfies the compiler.
        throw (T) thrown;
    }
}
