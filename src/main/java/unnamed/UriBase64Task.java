/*
 * Runnable that reads all content behind a Uri through the context's content resolver,
 * Base64-encodes it and reports the string or an error through the callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class UriBase64Task implements Runnable {
    private Context context;
    private Uri uri;
    private Base64Helper.Callback callback;

    public UriBase64Task(Context ctx, Uri u, Base64Helper.Callback cb) {
        context = ctx;
        uri = u;
        callback = cb;
    }

    @Override
    public final void run() {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            // A null stream is reported as an error instead of being encoded as empty.
            if (is != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int len;
                while ((len = is.read(buf, 0, buf.length)) != -1) {
                    bos.write(buf, 0, len);
                }
                bos.flush();

                String base64 = Base64.encodeToString(bos.toByteArray(), 2);
                callback.onSuccess(base64);
            } else {
                callback.onError("Failed to open input stream");
            }
        } catch (Exception e) {
            callback.onError("Convert to Base64 failed: " + e.getMessage());
        }
    }
}
