package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the Windvane SDK's web view host (IWVWebView) and its JS bridge, which no registry
 * serves. A page calls window.WindVaneBridge.call(plugin, method, paramsJson, callId); the host
 * finds the plug-in class registered under that name (JsPluginManager), runs it, and answers the
 * page with WindVane.onSuccess/onFailure(callId, json); call(message) takes the same as one JSON
 * message. values() is the mini app's id. It shows no loading view.
 */
public class onRetainNonConfigurationInstance implements BridgeWebView {
    private final WebView webView;
    private final String appId;
    private final removeOnNewIntentListener listener = new removeOnNewIntentListener();

    public onRetainNonConfigurationInstance(WebView webView, String appId) {
        this.webView = webView;
        this.appId = appId;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "WindVaneBridge");
    }

    public String values() {
        return appId;
    }

    public View valueOf() {
        return webView;
    }

    public removeOnNewIntentListener IEngagementSignalsCallbackStub() {
        return listener;
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @JavascriptInterface
    public void call(String pluginName, String method, String params, String callId) {
        ActivityViewModelLazyKtviewModels3 callback = new ActivityViewModelLazyKtviewModels3(this, callId);
        onPageStarted plugin = JsPluginManager.createPlugin(pluginName);
        if (plugin == null) {
            callback.valueOf("{\"ret\":\"HY_NO_HANDLER\",\"msg\":\"no plugin " + pluginName + "\"}");
            return;
        }
        plugin.asBinder(webView.getContext(), this);
        if (!plugin.asBinder(method, params, callback)) {
            callback.valueOf("{\"ret\":\"HY_NO_HANDLER\",\"msg\":\"no method " + method + "\"}");
        }
    }

    /** The same call as one JSON message: {"plugin", "method", "params" (JSON text), "callId"}. */
    @JavascriptInterface
    public void call(String message) throws org.json.JSONException {
        JSONObject m = new JSONObject(message);
        call(m.getString("plugin"), m.getString("method"), m.optString("params", "{}"), m.optString("callId"));
    }

    void answer(String callId, boolean success, String json) {
        String script = "window.WindVane&&WindVane." + (success ? "onSuccess" : "onFailure") + "("
                + JSONObject.quote(callId) + "," + JSONObject.quote(json) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(script, null));
        }
    }
}
