/*
 * Routes the system back action into the mini app's WebView history, and closes the activity once
 * there is no earlier page to return to.
 */
package a;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import unnamed.MiniAppWebFragment;

final class BackPressCallback extends OnBackPressedCallback {
    private MiniAppActivity activity;

    BackPressCallback(MiniAppActivity activity) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        WebView webView = ((MiniAppWebFragment) (activity.webFragment)).getWebView();
        if (webView == null) {
            activity.finish();
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
