/*
 * Filename filter that accepts every file whose name begins with the given prefix; accept reads
 * only the prefix, never the stored library state.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class LibraryFileFilter implements FilenameFilter {
    private NonNull libraryState;
    private String prefix;

    LibraryFileFilter(NonNull libraryState, String prefix) {
        this.libraryState = libraryState;
        this.prefix = prefix;
    }

    @Override public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix);
    }
}
