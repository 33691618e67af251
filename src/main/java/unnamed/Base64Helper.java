/*
 * Shared Base64 pieces: a single-thread executor, a whole-file byte read that FileBase64Task
 * encodes, and the Callback that reports a string or an error message.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Base64Helper {

    /**
     * One worker thread, so submitted tasks run one at a time in submission order.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();


    static byte[] readFileBytes(String path) throws IOException {
        try (InputStream is = new BufferedInputStream(new FileInputStream(path))) {
            long len = new File(path).length();
            if (len > Integer.MAX_VALUE) throw new IOException("File too large: " + len);
            byte[] buf = new byte[(int) len];
            int offset = 0, read;
            while (offset < buf.length && (read = is.read(buf, offset, buf.length - offset)) != -1) {
                offset += read;
            }
            // Reached when the stream ends before the measured length; a zero-length file skips
            // the loop and returns an empty array.
            if (offset < buf.length) throw new IOException("Could not completely read file: " + path);
            return buf;
        }
    }

    public interface Callback {
        void onSuccess(String base64);
        void onError(String error);
    }

}
