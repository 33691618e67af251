/*
 * Request settings with defaults of GET, redirects followed, one retry and both timeouts at 5000;
 * the constructor only parses the URL.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class HttpRequest {
    String method = "GET";
    Uri uri;
    Map<String, String> headers = null;
    byte[] body;
    boolean followRedirects = true;
    int retryCount = 1;
    int connectTimeout = 5000;
    int readTimeout = 5000;

    private String sslMode = "NONE";

    public HttpRequest(String url) {
        if (url != null) {
            uri = Uri.parse(url);
            return;
        }
        // A null url fails here instead of producing a request without a uri.
        throw new NullPointerException("HttpRequest init error, url is null.");
    }
}
