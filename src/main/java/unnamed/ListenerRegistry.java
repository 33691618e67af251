/*
 * Process-wide registry that hands each dispatched event to listeners in three tiers: high, then
 * normal, then low. getInstance creates the single instance lazily with double-checked locking.
 * addListener, removeListener and dispatch all lock the instance. Within each tier, listeners run
 * in insertion order, and the first non-null result marked handled is returned at once. For
 * example, with high [A] and normal [B, C], if A is unhandled and B handled, B's result is
 * returned and C and every low listener are skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    /**
     * volatile so the double-checked getInstance never hands out a reference to a partly
     * constructed registry.
     */
    private static volatile ListenerRegistry instance;
    private List<DispatchListener> highPriority = new ArrayList();
    private List<DispatchListener> normal = new ArrayList();
    private List<DispatchListener> lowPriority = new ArrayList();

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    // priority: 1 = high (added once), 0 = normal, -1 = low
    public final void addListener(DispatchListener listener, int priority) {
        synchronized (this) {
            // A null listener, or a priority other than 1, 0 or -1, is ignored without error; the
            // normal and low lists accept the same listener more than once.
            if (listener != null) {
                if (priority == 1) {
                    if (!this.highPriority.contains(listener)) {
                        this.highPriority.add(listener);
                    }
                } else if (priority == 0) {
                    this.normal.add(listener);
                } else if (priority == -1) {
                    this.lowPriority.add(listener);
                }
            }
        }
    }

    public final void removeListener(DispatchListener listener) {
        synchronized (this) {
            if (listener != null) {
                // Each list loses at most its first matching entry per call, so a listener added
                // twice at normal priority needs two removals.
                int indexOf = this.normal.indexOf(listener);
                if (-1 != indexOf) {
                    this.normal.remove(indexOf);
                }
                int indexOf2 = this.highPriority.indexOf(listener);
                if (-1 != indexOf2) {
                    this.highPriority.remove(indexOf2);
                }
                int indexOf3 = this.lowPriority.indexOf(listener);
                if (-1 != this.lowPriority.indexOf(listener)) {
                    this.lowPriority.remove(indexOf3);
                }
            }
        }
    }

    public final DispatchResult dispatch(int type, DispatchSource source, String name, Object... args) {
        synchronized (this) {
            // One context object is shared by every listener called during this dispatch.
            DispatchContext context = new DispatchContext(source, name);
            int lowIndex = 0;
            int highIndex = 0;
            while (true) {
                List<DispatchListener> list = this.highPriority;
                // size() is re-read on every pass; since the lock is reentrant, a listener that
                // adds or removes entries inside onEvent shifts which later entries run rather
                // than causing an exception.
                if (list != null && highIndex < list.size()) {
                    // Null slots are skipped; a null or unhandled result moves on to the next
                    // listener.
                    if (this.highPriority.get(highIndex) != null) {
                        DispatchResult result = this.highPriority.get(highIndex).onEvent(type, context, args);
                        if (result != null && result.handled) {
                            return result;
                        }
                    }
                    highIndex++;
                } else {
                    int normalIndex = 0;
                    while (true) {
                        List<DispatchListener> list2 = this.normal;
                        if (list2 == null || normalIndex >= list2.size()) {
                            break;
                        }
                        if (this.normal.get(normalIndex) != null) {
                            DispatchResult result2 = this.normal.get(normalIndex).onEvent(type, context, args);
                            if (result2 != null && result2.handled) {
                                return result2;
                            }
                        }
                        normalIndex++;
                    }
                    while (true) {
                        List<DispatchListener> list3 = this.lowPriority;
                        if (list3 != null && lowIndex < list3.size()) {
                            if (this.lowPriority.get(lowIndex) != null) {
                                DispatchResult result3 = this.lowPriority.get(lowIndex).onEvent(type, context, args);
                                if (result3 != null && result3.handled) {
                                    return result3;
                                }
                            }
                            lowIndex++;
                        } else {
                            // No listener claimed the event, so a new default DispatchResult is
                            // returned.
                            return new DispatchResult();
                        }
                    }
                }
            }
        }
    }
}
