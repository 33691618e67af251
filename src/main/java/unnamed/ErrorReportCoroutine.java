/*
 * Three-argument suspend block run when an API call fails. invoke binds a fresh instance to the
 * given continuation and keeps only the error type. invokeSuspend maps that type to a numeric code
 * and a message, sends them to the error tracker with the flow's partner, and then posts an
 * AppError to the flow's errorState.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.model.DueDiligenceIntentModel;

import kotlin.Pair;
import kotlin.Unit;

public final class ErrorReportCoroutine extends SuspendBlock implements TriFunction {
    private ApiErrorType errorType;
    private DueDiligenceFlow viewModel;

    public ErrorReportCoroutine(DueDiligenceFlow flow, Resumable continuation) {
        super(3, continuation);
        this.viewModel = flow;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        ApiErrorType type = (ApiErrorType) a;
        Throwable th = (Throwable) b;
        Resumable continuation = (Resumable) c;
        ErrorReportCoroutine coroutine = new ErrorReportCoroutine(viewModel, continuation);
        coroutine.errorType = type;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // Resuming with a Failure rethrows its stored exception instead of reporting.
        if (obj instanceof Outcome.Failure) throw rethrow(((Outcome.Failure) obj).exception);
        
        ApiErrorType types = errorType;
        // The mapper returns a pair: the first value is the numeric code, converted below to a
        // string for tracking, and the second is the message.
        Pair mapped = ApiErrorMapper.mapError(types);
        DueDiligenceFlow flow = viewModel;
        int code = ((Number) mapped.valueOf).intValue();
        String msg = (String) mapped.ICustomTabsCallbackStub;
        TrackingSession s = (TrackingSession) flow.trackingSessionState.getValue();
        DueDiligenceIntentModel intent = flow.dueDiligenceModel;
        String partner = (intent == null ? null : intent).getPartner();
        ErrorTracker.trackError(s, partner, String.valueOf(code), msg);
        // postValue hands the value to the main thread, so this works from any dispatcher.
        viewModel.errorState.postValue(new AppError(types));
        return Unit.INSTANCE;
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
