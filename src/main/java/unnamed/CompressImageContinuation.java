/*
 * Runs one coroutine step that makes sure a capture storage directory exists and passes its path
 * to the imported SDK's compress call. create copies the view model into a fresh instance and
 * stores the launch scope. invoke chains create and invokeSuspend, and invokeSuspend does the
 * work. Any error from the directory or compression work is caught into an Outcome failure, and
 * the step finishes with Unit whether or not it failed.
 */
package unnamed;

import com.obvaria.ojosdk.Ojo;
import com.iab.digitalidentity.sdk.base.KycCaptureActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompressImageContinuation extends SuspendBlock implements Function2 {
    private CaptureViewModel executor;
    private Object scope;

    public CompressImageContinuation(CaptureViewModel activityViewModel, CoroutineContinuation completion) {
        super(2, completion);
        this.executor = activityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        return ((CompressImageContinuation) create(scope, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Each invocation gets its own instance sharing the same view model, and the scope value
        // is kept for invokeSuspend.
        CompressImageContinuation activityviewmodel = new CompressImageContinuation(executor, completion);
        activityviewmodel.scope = value;
        return activityviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (!(result instanceof Outcome.Failure)) {
            LaunchScope activityviewmodel = (LaunchScope) this.scope;
            CaptureViewModel model = executor;
            Object outcome;
            try {
                Outcome.Companion companion = Outcome.Companion;
                KycCaptureActivity kycCaptureActivity = model.activity;
                String subDirectory = model.subDirectory;
                // The path is the activity's storage root with subDirectory appended directly. No
                // separator is inserted, so one of the two parts must supply it.
                String rootDirectory = StoragePaths.rootDirectory(kycCaptureActivity);
                StringBuilder sb = new StringBuilder();
                sb.append(rootDirectory);
                sb.append(subDirectory);
                File file = new File(sb.toString());
                // Creates the whole directory chain, if absent, before the SDK is given its path.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The compression result is wrapped in an Outcome and below is only inspected for
                // failure.
                outcome = Outcome.wrap(Ojo.Companion.compress(file.getAbsolutePath(), 90));
            } catch (Throwable error) {
                Outcome.Companion companion = Outcome.Companion;
                outcome = Outcome.wrap(new Outcome.Failure(error));
            }
            Throwable failure = Outcome.exceptionOrNull(outcome);
            if (failure != null) {
                failure.getMessage();
                try {
                    Environment environment = ((DefaultConfigSource) (ConfigSource) AppComponentHolder.component.configProvider.get()).config.environment;
                    Environment staging = Environment.STAGING;
                    return Unit.INSTANCE;
                } catch (Exception ignored) {
                    return Unit.INSTANCE;
                }
            }
            return Unit.INSTANCE;
        }
        // A failed resume value is rethrown
        throw sneakyThrow(((Outcome.Failure) result).exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
