/*
 * Per-load state for the native library loader: two option flags, the names already loaded, and
 * the backend and extractor, which the no-argument constructor sets to PluralsRes and Nullable.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class NonNull {
    boolean forceReload;
    boolean skipCleanup;

    Set<String> loadedLibraries = new HashSet<>();

    NonUiContext.values backend;
    NonUiContext.asInterface extractor;

    private NonNull(NonUiContext.values backend, NonUiContext.asInterface extractor) {
        this.backend = backend;
        this.extractor = extractor;
    }

    protected NonNull() {
        this(new PluralsRes(), new Nullable());
    }
}
