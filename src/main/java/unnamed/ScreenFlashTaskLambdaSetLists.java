/*
 * Writes a set and a string array into the LocalStore held by a StoreViewModel's storeHolder. It
 * is a two-argument suspend-style callable. invoke and create build a new instance bound to the
 * same view model with the given continuation. invokeSuspend rethrows a failed result; otherwise
 * it stores the set from ZslDisablerQuirk and then the string array from DefaultValues.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenFlashTaskLambdaSetLists extends shouldStopRepeatingBeforeCapture implements Function2 {

    private StoreViewModel pipeline;

    @Override
    public final Object invoke(Object f1, Object f2) {
        return new ScreenFlashTaskLambdaSetLists(this.pipeline,
                (shouldSetAeModeAlwaysFlash) f2).
                invokeSuspend(Unit.INSTANCE);

    }

    /**
     * putSet runs before putArray, and each reads storeHolder's value afresh; a failed result
     * stops the run before either write.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any work is done
        if ($result instanceof JpegCaptureDownsizingQuirk.asBinder) throw sneakyThrow(((JpegCaptureDownsizingQuirk.asBinder) $result).ICustomTabsCallbackStub);
        else {

                ((LocalStore) pipeline.storeHolder.getValue())
                        .putSet((Set) ZslDisablerQuirk.ICustomTabsCallbackStub);
                ((LocalStore) pipeline.storeHolder.getValue())
                        .putArray((String[]) DefaultValues.STRING_ARRAY);

        }

        return Unit.INSTANCE;

    }



    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash $completion) {
        // Only the completion is taken from the arguments; the value is not used.
        return new ScreenFlashTaskLambdaSetLists(pipeline, $completion);
    }

    public ScreenFlashTaskLambdaSetLists(StoreViewModel winFrag,
            shouldSetAeModeAlwaysFlash task) {
        this.pipeline = winFrag;
        // The arity of 2 matches the two arguments that invoke takes.
        super(2, task);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
