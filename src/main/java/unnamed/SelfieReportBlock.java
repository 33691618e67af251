/*
 * Suspend lambda body that reports a selfie capture event through the reporter taken from
 * config.reporter. It passes the config's report context and details and labels the event
 * AdditionalSelfie or Selfie by the flag. invoke goes through create to get a fresh instance bound
 * to the continuation, then runs invokeSuspend once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelfieReportBlock extends SuspendBlock implements Function2 {
    private CaptureConfig config;
    private boolean additional;

    @Override
    public Object invoke(Object argument, Object continuation) {
        // Each call builds a new instance for the given continuation and runs its body with Unit
        // as the resumed result.
        return ((SelfieReportBlock) create(argument, (SuspendContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            // A Failure outcome passed in as the result is rethrown before anything is reported.
            if(result instanceof Outcome.Failure)
                throw ((Outcome.Failure) result).exception;
            EventReporter reporter = (EventReporter) config.reporter.getValue();
            CaptureEvents.report(reporter, config.reportContext, config.reportDetails, additional ? "AdditionalSelfie" : "Selfie", "Face Match Aurora", "");
            return Unit.INSTANCE;
        }catch(Throwable thrown){
            // sneakyThrow throws on its own; the throw statement only lets this branch end without
            // a return value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SuspendContinuation create(Object argument, SuspendContinuation continuation) {
        return new SelfieReportBlock(config, additional, continuation);
    }

    public SelfieReportBlock(CaptureConfig config, boolean additional, SuspendContinuation continuation) {
        super(2, continuation);
        this.config = config;
        this.additional = additional;
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
