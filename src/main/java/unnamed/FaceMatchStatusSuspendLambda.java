/*
 * Coroutine body that logs one "Status" event for the face match screen, carrying the given status
 * string. invoke and create each build a fresh copy bound to the new continuation, so every run
 * starts from the captured screen and status. invokeSuspend rethrows a failure passed in as the
 * resume value, then takes the screen's lazily created tracker and logs the event with the
 * screen's page name and session info. It returns Unit directly and never suspends.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.CustomCameraCaptureMetaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaceMatchStatusSuspendLambda extends SuspendBlock implements Function2 {
    private FaceMatchScreen source;
    private String status;

    public FaceMatchStatusSuspendLambda(FaceMatchScreen screen, String str, Resumable continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.source = screen;
        this.status = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return new FaceMatchStatusSuspendLambda(this.source, this.status, (Resumable) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
            // A Failure resume value means the previous step failed, so its exception surfaces
            // here instead of logging.
            if (obj instanceof OutcomeBox.Failure) {
                throw ((OutcomeBox.Failure) obj).exception;
            }
            EventTracker value = (EventTracker) this.source.trackerLazy.getValue();
            FaceMatchScreen screen = this.source;
            // Only the category, event name, page name, status and session info are given; every
            // other optional parameter is passed as null.
            EventTracker.logEvent(value, "Face Match Aurora", "Status", (EventOrigin) null, screen.pageName,
                    (EventOutcome) null, (String) null, (String) null, (CustomCameraCaptureMetaData) null,
                    (Long) null, (Integer) null, (String) null, this.status, screen.sessionInfo, 2036);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave unchanged, with no wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new FaceMatchStatusSuspendLambda(this.source, this.status, continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
