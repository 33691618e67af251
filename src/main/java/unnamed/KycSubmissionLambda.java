/*
 * A two-argument coroutine lambda that records a successful KYC document submission on the
 * repository and publishes the poll states to its result LiveData. invoke ignores its data
 * argument, builds a fresh instance on the same repository and runs the body at once.
 */
package unnamed;

import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycSubmissionLambda extends SuspendLambdaBase implements Function2 {
    private KycRepository repository;

    public KycSubmissionLambda(KycRepository kycRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = kycRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KycSubmissionLambda(repository, continuation);
    }

    @Override
    public final Object invoke(Object submissionData, Object continuation) {
        return new KycSubmissionLambda(repository, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics suspendMarker = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        // A failed result is thrown unchanged before any logging, so no success event is logged
        // for it.
        if (result instanceof ResultHolder.Failure) {
            throw rethrow(((ResultHolder.Failure) result).exception);
        }

        KycRepository kycRepository = this.repository;
        int i = KycRepository.DEFAULT_FLAG;
        kycRepository.logEvent("GP KYC Document Submission API Success", null, null);
        repository.resultLiveData.postValue(PelteViaIdentityScanState.PollState.values);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so a checked exception passes through unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
