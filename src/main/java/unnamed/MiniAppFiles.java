/*
 * Locates and manages mini app files under the app's internal files directory: zip locations,
 * per-app folders, and JSON files read and written whole. File failures are reported by null or
 * false returns rather than by exceptions. newerVersion compares dotted numeric version strings.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class MiniAppFiles {
    /**
     * The zip sits inside a folder named after its code, so code abc resolves to
     * files/wvminiapp/zip/abc/abc; the method returns null when that file is absent.
     */
    public static String getExistingZipPath(Context context, String miniAppCode) {
        String zipDir = getZipDir(context, miniAppCode);
        File zipFile = new File(zipDir, miniAppCode);
        if (zipFile.exists()) {
            zipFile.getPath();
            zipFile.getAbsolutePath();
            return zipFile.getPath();
        } else {
            return null;
        }
    }

    public static String getZipDir(Context context, String miniAppCode) {
        String dir = context.getFilesDir().getAbsolutePath();
        // A null or empty code yields the bare files directory instead of a zip folder.
        return !TextUtils.isEmpty(miniAppCode) ? dir + File.separator + "wvminiapp" + "/zip" + File.separator + miniAppCode : dir;
    }

    public static File getAppDir(Context context, String miniAppCode) {
        String dirPath = context.getFilesDir().getAbsolutePath();
        if (!TextUtils.isEmpty(miniAppCode)) {
            dirPath = dirPath + File.separator + miniAppCode;
        }

        File dir = new File(dirPath);
        // Creates the folder and any missing parents on first use.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Writes json.toString() to dir/fileName.json, replacing any earlier content. Returns false
     * when the folder cannot be created or the write throws.
     */
    public static boolean writeJson(File dir, String fileName, JSONObject json) {
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        } else {
            File jsonFile = new File(dir, fileName + ".json");
            FileWriter writer = null;

            try {
                writer = new FileWriter(jsonFile);
                writer.write(json.toString());
                writer.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The writer is closed on every path, and a failure to close does not change the
                // result.
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }

            }
        }
    }

    /**
     * Reads filesDir/dir/fileName.json in 1024-char chunks and parses it as one JSON object; a
     * missing file or any read or parse error returns null.
     */
    public static JSONObject readJson(Context context, String fileName, String dir) {
        File appDir = new File(context.getFilesDir().getAbsolutePath(), dir);
        File jsonFile = new File(appDir, fileName + ".json");
        if (!jsonFile.exists()) {
            jsonFile.getPath();
            return null;
        } else {
            FileReader reader = null;

            try {
                reader = new FileReader(jsonFile);
                StringBuilder content = new StringBuilder();
                char[] buffer = new char[1024];

                for (int length = reader.read(buffer); length != -1; length = reader.read(buffer)) {
                    content.append(buffer, 0, length);
                }

                JSONTokener jsonTokener = new JSONTokener(content.toString());
                JSONObject jsonObject = new JSONObject(jsonTokener);
                return jsonObject;
            } catch (Exception e) {
                return null;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }

            }
        }
    }

    /**
     * Returns whichever dotted version is higher, comparing the parts as integers, and returns the
     * other argument when one is null or empty. Example: 1.10 against 1.9 gives 1.10 because 10 >
     * 9.
     */
    public static String newerVersion(String version1, String version2) {
        if (TextUtils.isEmpty(version2)) {
            return version1;
        } else if (TextUtils.isEmpty(version1)) {
            return version2;
        } else if (version1.equals(version2)) {
            return version1;
        } else {
            String[] parts1 = version1.split("\\.");
            String[] parts2 = version2.split("\\.");
            int commonLength = Math.min(parts1.length, parts2.length);

            for (int i = 0; i < commonLength; ++i) {
                // A non-numeric part makes Integer.parseInt throw NumberFormatException to the
                // caller.
                int num1 = Integer.parseInt(parts1[i]);
                int num2 = Integer.parseInt(parts2[i]);
                if (num1 > num2) {
                    return version1;
                }

                if (num1 < num2) {
                    return version2;
                }
            }

            // When all common parts match, the version with more parts wins, so 1.2 against 1.2.0
            // gives 1.2.0; equal lengths keep version1, as with 1.02 against 1.2.
            return parts1.length >= parts2.length ? version1 : version2;
        }
    }
}
