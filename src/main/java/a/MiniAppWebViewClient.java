/*
 * WebViewClient for the mini app page that drives the activity's loading view and records the
 * origins the page requests. A page start creates the activity's LoadingViewController on first
 * use and shows it; page finish and HTTP, load and SSL errors hide it. Each intercepted http(s)
 * request posts a DomainSaveTask to the UI thread. URL loads are first offered to registered
 * UrlInterceptor plugins, then to the base class.
 */
package a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.List;

import unnamed.BaseWebViewClient;
import unnamed.LoadingViewController;
import unnamed.Plugin;
import unnamed.PluginRegistry;
import unnamed.UrlInterceptor;

final class MiniAppWebViewClient extends BaseWebViewClient {
    /**
     * Owner whose loadingState, loadingMsg and miniAppId this client reads and sets;
     * DomainSaveTask also uses it as its Context.
     */
    final MiniAppActivity activity;

    MiniAppWebViewClient(MiniAppActivity activity, Context content) {
        super(content);
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 页面加载完成，关闭loading view
        if (this.activity.loadingState != null) {
            LoadingViewController loadingState = this.activity.loadingState;
            // view 存在且可见时才隐藏
            if (loadingState.loadingView != null && loadingState.loadingView.getVisibility() != View.GONE) {
                loadingState.loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest req, WebResourceResponse resp) {
        // Same hide as onPageFinished, done before the base class handles the error; this callback
        // also fires for failed subresources, so one such failure hides the view while the page is
        // still loading.
        if (this.activity.loadingState != null) {
            LoadingViewController loadingState = this.activity.loadingState;
            // view 存在且可见时才隐藏
            if (loadingState.loadingView != null && loadingState.loadingView.getVisibility() != View.GONE) {
                loadingState.loadingView.setVisibility(View.GONE);
            }
        }
        super.onReceivedHttpError(view, req, resp);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // 页面开始加载，显示loading view
        if (this.activity.loadingState == null) {
            MiniAppActivity container = this.activity;
            container.loadingState = new LoadingViewController(container, view, container.loadingMsg);
        }
        this.activity.loadingState.show();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (this.activity.loadingState != null) {
            LoadingViewController loadingState = this.activity.loadingState;
            // view 存在且可见时才隐藏
            if (loadingState.loadingView != null && loadingState.loadingView.getVisibility() != View.GONE) {
                loadingState.loadingView.setVisibility(View.GONE);
            }
        }
        // The loading view is hidden first, then the base class handles the error.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The view is hidden before the base class decides how the SSL error is handled.
        if (this.activity.loadingState != null) {
            LoadingViewController loadingState = this.activity.loadingState;
            // view 存在且可见时才隐藏
            if (loadingState.loadingView != null && loadingState.loadingView.getVisibility() != View.GONE) {
                loadingState.loadingView.setVisibility(View.GONE);
            }
        }
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest req) {
        WebResourceResponse resp = super.shouldInterceptRequest(view, req);
        return resp;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String tempAppId = this.activity.miniAppId;
        if (!TextUtils.isEmpty(tempAppId)) {
            Uri localUri = Uri.parse(url);
            String scheme = localUri.getScheme();
            String host = localUri.getAuthority();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host) && scheme.toLowerCase().startsWith("http")) {
                // 交给主线程记录域名，不阻塞请求
                String domain = scheme.toLowerCase() + "://" + host;
                this.activity.runOnUiThread(new DomainSaveTask(this, tempAppId, domain));
            }
        }
        WebResourceResponse response = super.shouldInterceptRequest(view, url);
        return response;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Registered UrlInterceptor plugins are asked in order; the first that returns true takes
        // the URL and the rest are not asked. With no plugin list, or none intercepting, the base
        // class decides.
        PluginRegistry service = PluginRegistry.Holder.INSTANCE;
        String clsName = UrlInterceptor.class.getName();
        List<Plugin> plugins =
                TextUtils.isEmpty(clsName) ? null : service.plugins.get(clsName);

        if (plugins == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        for (Plugin plugin : plugins) {
            if (plugin instanceof UrlInterceptor) {
                UrlInterceptor config = (UrlInterceptor) plugin;
                if (config.intercept(view.getContext(), url)) {
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
