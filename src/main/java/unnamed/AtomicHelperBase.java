/*
 * Keeps two pieces of per-instance state, a lazily built set of throwables and a countdown
 * integer, and changes both through one Helper chosen in the static block. The static block tries
 * to build a Helper backed by field updaters; if that throws, it uses one that locks on the
 * instance and logs the failure. seenExceptions builds a concurrent set, lets the subclass seed it
 * through addInitialException, then installs it by compare-and-set so the first installed set is
 * the one every caller gets back. decrementRemaining counts down from the value passed to the
 * constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

abstract class AtomicHelperBase<OutputT> extends BaseFuture.Trusted<OutputT> {
    private static final Logger logger = Logger.getLogger(AtomicHelperBase.class.getName());
    private static final Helper helper;
    // The names of these two fields are looked up by the field updaters in the static block.
    private volatile Set<Throwable> asBinder = null;
    /**
     * Count still outstanding; its start value comes from the constructor and only the helper
     * changes it afterwards.
     */
    private volatile int values;

    AtomicHelperBase(int remaining) {
        this.values = remaining;
    }

    final Set<Throwable> seenExceptions() {
        Set<Throwable> current = this.asBinder;
        if (current == null) {
            Set<Throwable> created = Collections.newSetFromMap(new ConcurrentHashMap<>());
            addInitialException(created);
            helper.compareAndSetSeenExceptions(this, created);
            // Reads the field back instead of returning created, so a thread that lost the race
            // discards its own set and uses the installed one.
            current = Objects.requireNonNull(this.asBinder);
        }
        return current;
    }

    final int decrementRemaining() {
        // Returns the value after the decrement: started at 3, the third call returns 0.
        return helper.decrementAndGetRemainingCount(this);
    }

    final void clearSeenExceptions() {
        // The next seenExceptions call builds and seeds a new set.
        this.asBinder = null;
    }

    /**
     * Runs on a set before it is installed, possibly on several threads at once, and a seeded set
     * may then be thrown away.
     */
    abstract void addInitialException(Set<Throwable> seen);

    static {
        Helper created;
        Throwable failure;
        try {
            created = new Unsafe(AtomicReferenceFieldUpdater.newUpdater(AtomicHelperBase.class, Set.class, "asBinder"),
                    AtomicIntegerFieldUpdater.newUpdater(AtomicHelperBase.class, "values"));
            failure = null;
        } catch (Throwable e) {
            failure = e;
            created = new SynchronizedHelper();
        }

        helper = created;
        if (failure != null) {
            logger.log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
        }
    }

    abstract static class Helper {
        private Helper() {
        }

        abstract void compareAndSetSeenExceptions(AtomicHelperBase<?> state, Set<Throwable> seen);

        abstract int decrementAndGetRemainingCount(AtomicHelperBase<?> state);
    }

    static final class Unsafe extends Helper {
        private AtomicReferenceFieldUpdater<AtomicHelperBase<?>, Set<Throwable>> seenUpdater;
        private AtomicIntegerFieldUpdater<AtomicHelperBase<?>> remainingUpdater;

        Unsafe(AtomicReferenceFieldUpdater seenUpdater, AtomicIntegerFieldUpdater remainingUpdater) {
            this.seenUpdater = seenUpdater;
            this.remainingUpdater = remainingUpdater;
        }

        @Override
        final void compareAndSetSeenExceptions(AtomicHelperBase<?> state, Set<Throwable> seen) {
            this.seenUpdater.compareAndSet(state, null, seen);
        }

        @Override
        final int decrementAndGetRemainingCount(AtomicHelperBase<?> state) {
            return this.remainingUpdater.decrementAndGet(state);
        }
    }

    static final class SynchronizedHelper extends Helper {

        private SynchronizedHelper() {
        }

        @Override
        final void compareAndSetSeenExceptions(AtomicHelperBase<?> state, Set<Throwable> seen) {
            // Locks the instance itself, so both fallback operations are serialized per object.
            synchronized (state) {
                if (state.asBinder == null) {
                    state.asBinder = seen;
                }
            }
        }

        @Override
        final int decrementAndGetRemainingCount(AtomicHelperBase<?> state) {
            synchronized (state) {
                return --state.values;
            }
        }
    }
}
