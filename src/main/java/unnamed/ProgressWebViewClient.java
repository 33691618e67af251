/*
 * Shows the progress bar while a page loads and hides it once loading finishes or fails. An SSL
 * error cancels the request and loads a bare ERROR page, while other load errors load an error
 * page carrying the error's description.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class ProgressWebViewClient extends WebViewClient {
    private ProgressBar progressBar;

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        if (sslErrorHandler != null) {
            // Cancelling refuses the certificate, so the page behind the failed handshake is never
            // shown.
            sslErrorHandler.cancel();
        }
        if (webView != null) {
            webView.loadData("ERROR", "text/html", "UTF-8");
        }
    }

    public ProgressWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // 8 is View.GONE, so the hidden bar also stops taking layout space.
        this.progressBar.setVisibility(8);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // 0 is View.VISIBLE.
        this.progressBar.setVisibility(0);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.progressBar.setVisibility(8);
        if (webView != null) {
            StringBuilder m = new StringBuilder("ERROR ");
            // A null error appends the text null, giving the page ERROR null.
            m.append(webResourceError == null ? null : webResourceError.getDescription());
            webView.loadData(m.toString(), "text/html", "UTF-8");
        }
    }
}
