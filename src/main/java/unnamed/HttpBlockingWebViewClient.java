/*
 * WebView client that blocks every navigation because shouldOverrideUrlLoading returns true. It
 * answers requests whose URL matches the "http" check with an empty text/plain response, and lets
 * all other requests load normally.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class HttpBlockingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String string;
        // A null URL, or a URL that fails the StringsKt.ICustomTabsCallbackStub test with "http",
        // returns null so the WebView loads it; a match gets a response with no data stream.
        return ((url = webResourceRequest.getUrl()) == null || (string = url.toString()) == null || !StringsKt.ICustomTabsCallbackStub(string, "http", false, 2, (Object) null)) ? null : new WebResourceResponse("text/plain", "utf-8", null);
    }
}
