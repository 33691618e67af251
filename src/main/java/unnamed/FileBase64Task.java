/*
 * Runnable that reads a whole file through Base64Helper.readFileBytes, Base64-encodes it without
 * line breaks and hands the string or the I/O error message to the callback.
 */
package unnamed;

import android.util.Base64;

import java.io.IOException;

public final class FileBase64Task implements Runnable {
    private String filePath;
    private Base64Helper.Callback callback;

    public FileBase64Task(String path, Base64Helper.Callback cb) {
        filePath = path;
        callback = cb;
    }

    @Override
    public final void run() {
        try {
            String base64 = Base64.encodeToString(Base64Helper.readFileBytes(filePath), Base64.NO_WRAP);
            callback.onSuccess(base64);
        } catch (IOException e) {
            callback.onError(e.getMessage());
            e.getMessage();
        }
    }
}
