/*
 * Builds an immutable description of a key set: its annotations, one entry per key with status,
 * id, shortened type URL and a name, and the primary key id. asBinder fills a builder whose entry
 * list also marks it as not yet built. It checks that the primary id belongs to some entry, then
 * builds and nulls the list so the builder cannot be reused. valueOf holds one shared NoOpMonitor
 * instance.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class initTitle {
    public static final ActionBarOverlayLayout1.asInterface valueOf;

    static {
        valueOf = new NoOpMonitor();
    }

    /**
     * Walks every list in set.values, in the map's iteration order, and maps each key's ENABLED,
     * DISABLED or DESTROYED state to the matching appendModifier constant; any other state throws.
     */
    public static <P> ActionBarOverlayLayoutActionBarVisibilityCallback asBinder(final setVisibleInt<P> set) {
        final ActionBarOverlayLayoutActionBarVisibilityCallback.valueOf builder = new ActionBarOverlayLayoutActionBarVisibilityCallback.valueOf();
        final setUiOptions annotations = set.ICustomTabsCallbackStub_3;
        // A null entry list marks a builder that has already been built; each step checks it, and
        // the build step below sets it to null.
        if (builder.asInterface == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build()");
        }
        builder.ICustomTabsCallbackStub = annotations;
        final Iterator<List<setVisibleInt.valueOf<P>>> iterator = set.values.values().iterator();
        while (iterator.hasNext()) {
            for (final setVisibleInt.valueOf<P> entry : iterator.next()) {
                final appendModifier status;
                switch (entry.ITrustedWebActivityCallbackStub) {
                    case ENABLED:
                        status = appendModifier.asBinder;
                        break;
                    case DISABLED:
                        status = appendModifier.ICustomTabsCallbackStub;
                        break;
                    case DESTROYED:
                        status = appendModifier.valueOf;
                        break;
                    default:
                        throw new IllegalStateException("Unknown key status");
                }
                final int keyId = entry.values;
                String substring = entry.ICustomTabsCallbackStub;
                // Type URLs that start with this 34-character prefix keep only the rest:
                // type.googleapis.com/google.crypto.x.Key becomes x.Key. Any other URL is kept
                // unchanged.
                if (substring.startsWith("type.googleapis.com/google.crypto.")) {
                    substring = substring.substring(34);
                }
                final String name = entry.IEngagementSignalsCallbackStub.name();
                final ArrayList<ActionBarOverlayLayoutActionBarVisibilityCallback.asInterface> entries = builder.asInterface;
                if (entries == null) {
                    throw new IllegalStateException("addEntry cannot be called after build()");
                }
                entries.add(new ActionBarOverlayLayoutActionBarVisibilityCallback.asInterface(status, keyId, substring, name, (byte) 0));
            }
        }
        // The primary id is set only when set.asBinder is non-null; otherwise builder.valueOf is
        // left as the builder had it.
        if (set.asBinder != null) {
            final int primaryKeyId = set.asBinder.values;
            if (builder.asInterface == null) {
                throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
            }
            builder.valueOf = primaryKeyId;
        }
        try {
            if (builder.asInterface == null) {
                throw new IllegalStateException("cannot call build() twice");
            }
            // When a primary id is set, at least one entry must carry the same id, and the scan
            // stops at the first match. The GeneralSecurityException is rethrown as
            // IllegalStateException by the catch below.
            if (builder.valueOf != null) {
                final int intValue = builder.valueOf.intValue();
                final Iterator<ActionBarOverlayLayoutActionBarVisibilityCallback.asInterface> entryIterator = builder.asInterface.iterator();
                int found = 0;
                while (entryIterator.hasNext()) {
                    if (entryIterator.next().asInterface == intValue) {
                        found = 1;
                        break;
                    }
                }
                if (found == 0) {
                    throw new GeneralSecurityException("primary key ID is not present in entries");
                }
            }
            // The entries are wrapped in an unmodifiable view rather than copied; the builder's
            // list is then nulled, so it cannot be built or changed through the builder again.
            final ActionBarOverlayLayoutActionBarVisibilityCallback actionBarOverlayLayoutActionBarVisibilityCallback = new ActionBarOverlayLayoutActionBarVisibilityCallback(builder.ICustomTabsCallbackStub, Collections.unmodifiableList(builder.asInterface), builder.valueOf, (byte) 0);
            builder.asInterface = null;
            return actionBarOverlayLayoutActionBarVisibilityCallback;
        }
        catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * An empty implementation used as the shared valueOf instance.
     */
    static final class NoOpMonitor implements ActionBarOverlayLayout1.asInterface {
    }
}
