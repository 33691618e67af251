/*
 * Two static helpers that copy file bytes in fixed-size chunks until read returns -1 and report
 * the outcome as a boolean rather than throwing. The first copies one path to another, creating
 * the target's parent directories when the target does not exist yet. The second streams a file
 * into a caller-supplied OutputStream and closes that stream when the copy finishes.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCopier {
    public static boolean copyFile(String sourcePath, String targetPath) {
        // A null or empty path on either side returns false without touching the file system.
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(targetPath)) {
            return false;
        } else {
            File sourceFile = new File(sourcePath);
            File targetFile = new File(targetPath);
            // Copying an existing file onto itself would truncate it when FileOutputStream opens
            // the target, so this case returns false.
            if (sourcePath.equals(targetPath) && targetFile.exists()) {
                return false;
            } else {
                if (!targetFile.exists()) {
                    // The parent directory is the text before the last slash, for example
                    // "/a/b/c.jpg" gives "/a/b"; a path with no slash makes lastIndexOf return -1
                    // and substring throw, outside the try block.
                    String parentDirPath = targetPath.substring(0, targetPath.lastIndexOf("/"));
                    (new File(parentDirPath)).mkdirs();
                }

                InputStream in = null;
                OutputStream out = null;

                try {
                    in = new BufferedInputStream(new FileInputStream(sourceFile));
                    out = new BufferedOutputStream(new FileOutputStream(targetFile));
                    // Chunks of 8192 bytes; only the bytes read in each pass are written.
                    byte[] buffer = new byte[8192];

                    int length;
                    while((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                } finally {
                    // The output stream is closed before the input, each only if it was opened; a
                    // close failure is printed, not returned.
                    try {
                        if (out != null) {
                            out.close();
                        }

                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                return true;
            }
        }
    }

    /**
     * Writes the file at sourcePath into out and closes out on success, so the caller cannot write
     * to it afterwards.
     */
    public static boolean copyFile(String sourcePath, OutputStream out) {
        try {
            File sourceFile = new File(sourcePath);

            try {
                InputStream in = null;
                // A missing source file returns false and leaves out open.
                if (sourceFile.exists()) {
                    in = new FileInputStream(sourcePath);
                    byte[] buffer = new byte[1444];
                    int byteRead = 0;
                    int totalRead = 0;

                    while((byteRead = in.read(buffer)) != -1) {
                        totalRead += byteRead;
                        // Prints the running byte total to standard output after every chunk of up
                        // to 1444 bytes.
                        System.out.println(totalRead);
                        out.write(buffer, 0, byteRead);
                    }

                    in.close();
                    out.close();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
