/*
 * Streams a file on disk as an OkHttp request body. contentLength reports the file's byte length,
 * and contentType guesses a MIME type from the file extension. writeTo opens a fresh stream on
 * each call and copies the file into the sink in 2048-byte chunks.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class parseBrowserActionItems extends RequestBody {
    public final File file;

    public parseBrowserActionItems(File file) {
        this.file = file;
    }

    @Override
    public final long contentLength() {
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(this.file.toString());
        // The extension is lowercased before lookup, so "photo.JPG" resolves the same as
        // "photo.jpg". A null extension skips the lookup entirely.
        String mimeTypeFromExtension = fileExtensionFromUrl != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase()) : null;
        // An unknown or missing extension falls back to a generic image type, for example a name
        // ending in an extension that MimeTypeMap does not know.
        if (mimeTypeFromExtension == null) {
            mimeTypeFromExtension = "image/*";
        }
        return MediaType.parse(mimeTypeFromExtension);
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        this.file.length();
        byte[] buffer = new byte[2048];
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(this.file);
            while (true) {
                // read returns -1 at end of file. Otherwise it returns the number of bytes filled,
                // which can be under 2048 on the last chunk, so only that many bytes are written.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                bufferedSink.write(buffer, 0, read);
            }
        } catch (Exception unused) {
            // read errors end the body quietly
            if (inputStream != null) {
                // An Exception from opening or reading stops the copy and returns normally, so the
                // sink keeps only the bytes written so far.
                inputStream.close();
            }
            return;
        } catch (Throwable throwable) {
            if (inputStream != null) {
                inputStream.close();
            }
            // Throwables that are not Exceptions, such as Errors, are rethrown after the stream is
            // closed.
            throw throwable;
        }
        inputStream.close();
    }
}
