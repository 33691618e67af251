/*
 * Helpers for the hybrid web layer: caching a bitmap as a JPEG under a local URL, encoding a
 * bitmap as Base64, extracting a host from a loose URL, and posting a callback to the main
 * handler. saveToCache registers a cache entry and then writes the image to the file named by that
 * entry; the timestamp it returns is the t parameter of the URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class HybridUtils {
    // Saves the bitmap as a JPEG in the web cache; returns its timestamp, or 0 if writing failed.
    public static long saveToCache(Bitmap bitmap) throws IOException {
        long l = System.currentTimeMillis();
        // The timestamp gives each call its own URL, and so its own cache file name, unless two
        // calls fall in the same millisecond.
        String url = "//127.0.0.1/wvcache/photo.jpg?_wvcrc=1&t=" + l;
        CacheEntry resource = new CacheEntry();
        resource.fileName = CacheKeys.fromUrl(url);
        resource.mimeType = "image/jpeg";
        // 2592000000 ms is 30 days.
        resource.expireTime = System.currentTimeMillis() + 2592000000L;
        // The entry is registered with a one-byte placeholder before the JPEG is written to the
        // file it names.
        CacheStore.getInstance().putEntry(resource, new byte[]{0});
        File file = new File(CacheStore.getInstance().getCacheDir(true), resource.fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (Exception e) {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            // An open or write failure returns 0 instead of throwing, after closing the stream if
            // it was opened.
            return 0;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            throw th;
        }
        fileOutputStream.close();
        return l;
    }

    /**
     * Returns the JPEG at quality 100 as single-line Base64 (NO_WRAP), or null for a null bitmap
     * or an I/O error.
     */
    public static String encodeBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            // Reading toByteArray after close works because closing a ByteArrayOutputStream has no
            // effect; for the same reason, the flush and close in finally do nothing harmful.
            stream.close();
            return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.flush();
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static String extractHost(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        int indexOf = str.indexOf("?");
        if (indexOf != -1) {
            str = str.substring(0, indexOf);
        }
        if (str.startsWith("//")) {
            str = "http:" + str;
        } else if (!str.contains("://")) {
            str = "http://" + str;
        }
        Uri parse = Uri.parse(str);
        if (parse == null) {
            return null;
        }
        return parse.getHost();
    }

    /**
     * Posts a CallbackPoster that sends str3 as the payload to the callback id str2; str2 is
     * prefixed only when str and str4 are both non-empty. With a null bridgeContext nothing is
     * posted.
     */
    public static void postScript(BridgeContext bridgeContext, String str, String str2, String str3, String str4) {
        if (bridgeContext != null) {
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str4)) {
                String str5 = ((HybridConfig.Provider) null).getConfig().urlPrefix;
                if (!TextUtils.isEmpty(str5) && str4.contains(str5)) {
                    str = str5;
                }
                str2 = str + str2;
            }
            if (bridgeContext != null) {
                // sendCallback runs later on MainHandler's handler, not inside this call.
                MainHandler.instance.handler.post(new CallbackPoster(str3, bridgeContext, str2));
            }
        }
    }
}
