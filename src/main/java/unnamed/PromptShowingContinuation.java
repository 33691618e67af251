/*
 * Suspend block that takes two arguments; invoke builds a fresh copy bound to the same host and
 * runs it at once. When run, it rethrows a failure passed in, then writes a one-key set and then
 * the default values to the host's store, and returns Unit.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromptShowingContinuation extends SuspendBlock implements Function2 {
    private PromptHost host;

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        return new PromptShowingContinuation(this.host, continuation);
    }

    public PromptShowingContinuation(PromptHost host, Resumption continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).error;
            }
            Set set = Collections.singleton("str");
            ((PromptStore) this.host.store).updateKeys(set);
            ((PromptStore) this.host.store).updateValues(PromptKeys.DEFAULT_KEYS);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PromptShowingContinuation) create(scope, (Resumption) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
