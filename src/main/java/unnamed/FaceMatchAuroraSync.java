/*
 * Suspendable two-argument block that records one tracking event labelled Face Match Aurora. The
 * event uses the stored name and details together with the state's session and flow labels. invoke
 * has create build a fresh copy bound to the given continuation, then runs that copy's body with
 * Unit. If the body is handed a Failure result, it rethrows that exception and tracks nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceMatchAuroraSync extends SuspendBlock implements Function2 {
    private FaceMatchState info;
    private String name;
    private String details;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeHandle scope = (ScopeHandle) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        return ((FaceMatchAuroraSync) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        // A Failure input carries an exception from the previous step, and that exception is
        // rethrown unchecked.
        if (!(obj instanceof ResultBox.Failure)) {
            // The tracker comes from the state's lazy holder, so the first run here may trigger
            // its creation.
            EventTracker.track((EventTracker) this.info.trackerLazy.getValue(), "Face Match Aurora", this.name, null, this.info.sessionLabel, this.info.flowLabel, null, null, null, null, null, null, null, this.details, 4068);
            return Unit.INSTANCE;
        }
        th = ((ResultBox.Failure) obj).exception;
        throw sneakyThrow(th);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // The scope argument is ignored. Only the captured state, name and details, plus the new
        // continuation, go into the copy.
        return new FaceMatchAuroraSync(this.info, this.name, this.details, continuation);
    }

    public FaceMatchAuroraSync(FaceMatchState state, String str, String str2, ContinuationHandle continuation) {
        super(2, continuation);
        this.info = state;
        this.name = str;
        this.details = str2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
