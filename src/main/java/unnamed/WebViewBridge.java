/*
 * Declares what callers need from an embedded web view: page loading and script evaluation, user
 * agent and cookie settings, pause and reload, state, and access to the underlying View and
 * Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public interface WebViewBridge {

    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * map. ConcurrentHashMap lets threads update it without outside locking.
     */
    ConcurrentHashMap<String, Integer> COUNTERS = new ConcurrentHashMap<>();

    void setDataOnActive(String stringData);

    Object getExtra(String actionName);

    View asView();

    /**
     * 获取上下文
     */
    Context getContext();

    BridgeSettings getSettings();

    String getUserAgent();

    void setUserAgent(String userAgent);

    void setCookie(String key, String value);

    void onPause();

    void reload();

    /**
     * 执行 JS
     */
    void evaluateJavascript(String js, ValueCallback<String> resultCallback);

    JSONObject getState();

    boolean post(Runnable action);

    /**
     * 加载 URL
     */
    void loadUrl(String url);

    /**
     * 当前URL
     */
    String getUrl();

    String getTitle();

    String getVersion();
}
