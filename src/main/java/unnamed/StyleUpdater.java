package unnamed;

import java.util.Set;

/**
 * Wraps a call to updater.update with a fixed set of names so it can run later; the set is held by
 * reference, so later changes to it are seen.
 */
public final class StyleUpdater implements Runnable {
    private final UpdateStatusGuardColor updater;
    private final Set<String> names;

    public StyleUpdater(UpdateStatusGuardColor updater, Set<String> names) {
        this.updater = updater;
        this.names = names;
    }

    @Override
    public final void run() {
        updater.update(names);
    }
}
