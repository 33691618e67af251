/*
 * Loads a native library, first directly through the backend and, if that fails with
 * UnsatisfiedLinkError, from a copy in the app's private lib directory that the extractor unpacks
 * from the APK when it is absent. The values interface supplies loading, name mapping and the
 * supported ABI list, while asInterface does the extraction. Each call builds its own NonNull
 * state and uses it for the whole load.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class NonUiContext {
    public interface values {
        void values(String library);
        void valueOf(String path);
        String asInterface(String library);
        String[] asInterface();
    }

    public interface asInterface {
        void ICustomTabsCallbackStub(Context context, String[] abis, String mappedLibraryName, File destinationFile);
    }

    public static void ICustomTabsCallbackStub(Context context, String library) {
        NonNull libraryState = new NonNull();
        if (context == null) throw new IllegalArgumentException("Given context is null");
        if (library.length() == 0)
            throw new IllegalArgumentException("Given library is either null or empty");
        if (libraryState.loadedLibraries.contains(library)) {
            return;
        }

        try {
            libraryState.backend.values(library);
            libraryState.loadedLibraries.add(library);
            return;
        } catch (UnsatisfiedLinkError error) {
            // The error is only formatted, not rethrown, so control falls through to the
            // file-based load.
            Log.getStackTraceString(error);
        }

        // The library could not be loaded directly: use a copy in the app's "lib" directory,
        // extracting it from the APK first if it is not there yet
        String mappedName = libraryState.backend.asInterface(library);
        File libDir = context.getDir("lib", Context.MODE_PRIVATE);
        File libPath = new File(libDir, mappedName);

        // A copy that already exists is loaded as it is; only a missing file leads to cleanup and
        // extraction.
        boolean isStale = !libPath.exists();

        if (isStale) {
            File directory = context.getDir("lib", Context.MODE_PRIVATE);
            String filename = libraryState.backend.asInterface(library);
            File libFile = new File(context.getDir("lib", Context.MODE_PRIVATE), filename);

            String mappedLibraryName =
                    libraryState.backend.asInterface(library);
            // Remove other copies of the library whose names share the mapped prefix
            File[] mismatchedLibs = directory.listFiles(new LibraryFileFilter(libraryState, mappedLibraryName));
            if (mismatchedLibs != null) {
                for (File oldLibFile :
                        mismatchedLibs) {
                    // The filter also matches the target name itself, so comparing absolute paths
                    // keeps the file about to be written from being deleted.
                    if (!oldLibFile.getAbsolutePath().equals(libFile.getAbsolutePath())) {
                        oldLibFile.delete();
                    }
                }
            }

            // The extractor gets the backend's ABI list and the mapped name, and writes to
            // libFile, which is the same path as libPath.
            libraryState.extractor.ICustomTabsCallbackStub(context, libraryState.backend.asInterface(),
                    libraryState.backend.asInterface(library), libFile);
        }

        // Loading by absolute path happens whether or not extraction ran.
        libraryState.backend.valueOf(libPath.getAbsolutePath());
        libraryState.loadedLibraries.add(library);
    }
}
