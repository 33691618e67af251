/*
 * Coroutine body that takes two submission responses and returns the document service's
 * combination of them. invoke copies this lambda into a fresh instance holding both responses,
 * then runs its body at once with a Unit result.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService;

import kotlin.Unit;

import retrofit2.Response;

public final class SubmitDocumentsContinuation extends SuspendLambdaBase implements TriFunction {
    private Response first;
    private Response second;
    private SubmitDocumentsService service;

    public SubmitDocumentsContinuation(SubmitDocumentsService submitDocumentsService, CoroutineContinuation completion) {
        // Arity 3: the two responses plus the continuation.
        super(3, completion);
        this.service = submitDocumentsService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Response response = (Response) obj;
        Response response2 = (Response) obj2;
        CoroutineContinuation create = (CoroutineContinuation) obj3;
        SubmitDocumentsContinuation submitDocumentsContinuation = new SubmitDocumentsContinuation(this.service, create);
        submitDocumentsContinuation.first = response;
        submitDocumentsContinuation.second = response2;
        return submitDocumentsContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
            // a failed result carries its exception, which is rethrown here
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            // Response order is kept: the first argument goes before the second.
            Response[] responseArr = {this.first, this.second};
            int i = SubmitDocumentsService.classFlags;
            return this.service.combineResponses(responseArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it; the RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
