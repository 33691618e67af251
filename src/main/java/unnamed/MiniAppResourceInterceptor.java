/*
 * Serves mini-app resources from files cached on the device. Only events 1004 and 1008 are
 * considered, and only URLs containing the mini-app host suffix. For those, the cached file's
 * bytes are returned with a MIME type derived from the URL. In every other case the result is null
 * or empty.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;

public final class MiniAppResourceInterceptor implements ResourceInterceptor {
    @Override // unnamed.ResourceInterceptor
    public final InterceptResult intercept(int eventId, InterceptRequest request, Object... args) {
        // Other event ids get an empty InterceptResult right away, without looking at the URL.
        if (eventId != 1004 && eventId != 1008) {
            return new InterceptResult();
        }
        InterceptResult result;
        // An empty URL yields null rather than an empty result, so callers see two different "not
        // handled" values.
        if (TextUtils.isEmpty(request.url)) {
            result = null;
        } else {
            request.webView.getCurrentUrl();
            boolean miniAppEnabled = SdkContext.getInstance().options.miniAppEnabled;
            // Creates the shared cache instance lazily before any lookup uses it.
            if (MiniAppCache.instance == null) {
                MiniAppCache.instance = new MiniAppCache();
            }
            String url = request.url;
            if (!TextUtils.isEmpty(url) && url.contains(".app.mini.windvane.suite.emas.alibaba.com/")) {
                if (MiniAppCache.instance == null) {
                    MiniAppCache.instance = new MiniAppCache();
                }
                // Maps the request URL to a local file; null or a non-existent file means nothing
                // is cached.
                File file = MiniAppCache.getLocalFile(request.webView.getContext(), request.url);
                if (file != null && file.exists()) {
                    file.exists();
                    String requestUrl = request.url;
                    String mimeType = MimeTypeHelper.getMimeType(request.url);
                    byte[] bytes = FileHelper.readBytes(file);
                    // A zero-length or unreadable file falls through to an empty result, just like
                    // a missing file.
                    if (bytes != null && bytes.length > 0) {
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        // The whole file is already in memory, and the stream simply wraps those
                        // bytes with the default encoding.
                        ResourceResponse response = new ResourceResponse(mimeType,
                                ResponseEncoding.DEFAULT, stream);
                        return new InterceptResult(response);
                    }
                }
                String requestUrl = request.url;
                return new InterceptResult();
            }
            result = new InterceptResult();
        }
        return result;
    }
}
