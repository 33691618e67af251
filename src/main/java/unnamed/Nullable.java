/*
 * Extracts a native library from the app's APKs into a destination file. The entry point looks for
 * lib/ABI/name in the base APK and each split, trying the given ABIs in order; if none exists, it
 * scans the APKs for every ABI holding that name and throws MissingLibraryException with both
 * lists. Otherwise it copies the entry up to five times until the written size matches, sets
 * permissions on a matching copy, and closes the zip the lookup left open.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.getkeepsafe.relinker.MissingLibraryException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class Nullable implements NonUiContext.asInterface {
    /**
     * Returns the base APK path first, followed by any split APK paths; with no splits the array
     * holds only sourceDir.
     */
    private static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();

        String[] apkFiles;
        if (applicationInfo.splitSourceDirs != null
                && applicationInfo.splitSourceDirs.length != 0) {
            apkFiles = new String[applicationInfo.splitSourceDirs.length + 1];
            apkFiles[0] = applicationInfo.sourceDir;
            System.arraycopy(applicationInfo.splitSourceDirs, 0, apkFiles, 1, applicationInfo.splitSourceDirs.length);
        } else {
            apkFiles = new String[] { applicationInfo.sourceDir };
        }

        return apkFiles;
    }

    static final class LibraryEntry {
        public ZipFile zipFile;
        public ZipEntry entry;

        public LibraryEntry(ZipFile zipFile, ZipEntry entry) {
            this.zipFile = zipFile;
            this.entry = entry;
        }
    }

    /**
     * APKs are checked in getApkPaths order and ABIs in the caller's order, so the first APK and
     * the earliest ABI with a match win; the zip is returned still open for the caller to close,
     * and null comes back if no APK has the entry.
     */
    private static Nullable.LibraryEntry findLibraryEntry(Context context, String[] supportedAbis, String mappedLibraryName) {
        String[] sourceApks = getApkPaths(context);
        int apkCount = sourceApks.length;

        for(int apkIndex = 0; apkIndex < apkCount; ++apkIndex) {
            String sourceApk = sourceApks[apkIndex];
            ZipFile zipFile = null;

            // Opening is retried up to five times; if every attempt throws, zipFile stays null and
            // this APK is skipped.
            for(int attemptsCount = 0; attemptsCount < 5; ++attemptsCount) {
                try {
                    zipFile = new ZipFile(new File(sourceApk), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ioException) {
                }
            }

            if (zipFile != null) {
                for(int attemptsCount = 0; attemptsCount < 5; ++attemptsCount) {
                    for (String abi : supportedAbis) {
                        // For ABI arm64-v8a and name libfoo.so this looks up
                        // lib/arm64-v8a/libfoo.so, since the separator is '/' on Android.
                        ZipEntry sourceEntry = zipFile.getEntry("lib" + File.separatorChar + abi + File.separatorChar + mappedLibraryName);
                        if (sourceEntry != null) {
                            return new LibraryEntry(zipFile, sourceEntry);
                        }
                    }
                }

                try {
                    zipFile.close();
                } catch (IOException ignored) {}
            }
        }

        return null;
    }

    private static String[] findAbis(Context context, String mappedLibraryName) {
        // The group captures a single path segment, the ABI directory, so an entry
        // lib/x86_64/libfoo.so adds x86_64 to the result.
        String soSourcePattern = ("lib") + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + mappedLibraryName;
        Pattern libraryPattern = Pattern.compile(soSourcePattern);
        Set<String> result = new HashSet<>();
        String[] sourceApks = getApkPaths(context);

        for (String sourceApk : sourceApks) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(sourceApk), ZipFile.OPEN_READ);
            } catch (IOException ignored) {
                continue;
            }

            Enumeration entries = zipFile.entries();
            while(entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry)entries.nextElement();

                Matcher matcher = libraryPattern.matcher(entry.getName());
                if (matcher.matches()) {
                    result.add(matcher.group(1));
                }
            }
        }

        // The set removes duplicates when several APKs hold the same ABI, and the order of the
        // returned array is unspecified.
        return (String[])result.toArray(new String[result.size()]);
    }

    @Override
    public final void ICustomTabsCallbackStub(Context context, String[] supportedAbis, String mappedLibraryName, File destFile) {
        LibraryEntry libraryEntry = findLibraryEntry(context, supportedAbis, mappedLibraryName);
        try {
            if (libraryEntry == null) {
                String[] abis = null;
                try {
                    abis = findAbis(context, mappedLibraryName);
                } catch (Exception e) {
                    // If the scan fails, the exception text takes the place of the ABI list so the
                    // missing-library error still reports what went wrong.
                    abis = new String[] {e.toString()};
                }

                throw new MissingLibraryException(mappedLibraryName, supportedAbis, abis);
            }

            int attemptsCount;
            // After the loop, attemptsCount below 5 means a copy was verified; it reaches 5 only
            // when no attempt succeeded.
            for(attemptsCount = 0; attemptsCount < 5; ++attemptsCount) {
                InputStream input = null;
                FileOutputStream output = null;

                try {
                    // An attempt copies only if the file already exists or createNewFile succeeds;
                    // otherwise it is used up without writing.
                    if (!(!destFile.exists() && !destFile.createNewFile())) {
                        input = libraryEntry.zipFile.getInputStream(libraryEntry.entry);
                        // Opening the output stream truncates the file, so each retry starts from
                        // an empty file.
                        output = new FileOutputStream(destFile);
                        long totalBytes = 0L;

                        final int BUFFER_SIZE = 4096; // 4 Kb
                        byte[] buffer = new byte[BUFFER_SIZE];

                        int bytesRead;
                        while((bytesRead = input.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                            totalBytes += (long) bytesRead;
                        }

                        output.flush();
                        output.getFD().sync();
                        // The copy counts only if the file size equals the bytes read, e.g. reads
                        // of 4096, 4096 and 1808 give 10000, which must match destFile.length();
                        // otherwise the next attempt rewrites it.
                        if (totalBytes == destFile.length()) {
                            break;
                        }
                    }
                } catch (FileNotFoundException ignored) {
                } catch (IOException ignored) {
                } finally {
                    // Read and write failures are swallowed above, so the attempt counts as failed
                    // and its streams are closed here before the next one.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException ignored) {
                        }
                    }

                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }

            // Permissions are only set when a complete copy was written
            if (attemptsCount < 5) {
                // The copy becomes readable and executable by all users, while setWritable(true)
                // grants write access to the owner only.
                destFile.setReadable(true, false);
                destFile.setExecutable(true, false);
                destFile.setWritable(true);
            }
        } finally {
            // Runs after success, after failed copies and after the missing-library throw, where
            // libraryEntry is null and nothing is closed.
            if (libraryEntry != null) {
                try {
                    if (libraryEntry.zipFile != null) {
                        libraryEntry.zipFile.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }
}
