/*
 * Finds CoroutineExceptionHandler implementations through ServiceLoader once, during class
 * initialization, and keeps them in a fixed collection. It also forwards an exception to the
 * current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceLoader;

import kotlin.sequences.Sequence;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ServiceRegistry {

    private static final Collection<CoroutineExceptionHandler> handlers;

    static {
        // Lookup uses the handler interface's own class loader. The iterator is wrapped as a
        // one-shot sequence and copied to a list, so getHandlers never reloads.
        Iterator iterator = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
        Sequence sequence = (Sequence) (new IteratorSequence(iterator));
        handlers = (Collection<CoroutineExceptionHandler>) SequenceUtils.toList((Sequence) (new OnceSequence(sequence)));
    }

    public static final Collection<CoroutineExceptionHandler> getHandlers() {
        return handlers;
    }

    public static final void handleUncaught(Throwable exception) {
        Thread thread = Thread.currentThread();
        // If the thread has no handler of its own, its ThreadGroup is returned, so a live thread
        // always yields a handler.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();

        handler.uncaughtException(thread, exception);
    }
}
