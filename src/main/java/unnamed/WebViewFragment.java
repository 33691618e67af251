/*
 * Hosts a HybridWebView in a Fragment and loads the URL passed in its arguments. For URLs that
 * match the hybrid-cache list or patterns, the load either uses the cache or forces a no-cache
 * reload, based on a random draw and a stored last-refresh time. getWebView builds the view lazily
 * from the activity, the optional mini-app JSON and any preset clients. The fragment's lifecycle
 * calls are forwarded to that view, which is torn down in onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView fragment
 */
public class WebViewFragment extends Fragment {

    /**
     * Created lazily by getWebView and reset to null in onDestroy.
     */
    public HybridWebView webView = null;
    /**
     * Assign before getWebView first runs; it is applied only when the view is built.
     */
    public WebViewClient webViewClient = null;
    public WebChromeClient webChromeClient = null;
    private String url = null;
    public WebViewConfig newIntentListener;
    /**
     * Set by the constructor or onAttach, cleared in onDestroy, and read by the back-key and
     * exit-dialog listeners.
     */
    Activity activity;


    public static String ARG_URL = "url";
    private String miniAppInfo;

    @Deprecated
    public WebViewFragment() {
    }

    public WebViewFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, url stays null and onCreateView loads nothing.
            url = args.getString(ARG_URL);
            miniAppInfo = args.getString("mini_app_info");
        }
    }

    @Override
    public void onDestroy() {
        // The view is hidden and detached from its parent before it is blanked and destroyed.
        if (webView != null) { webView.setVisibility(View.GONE);
            webView.removeAllViews();
            if (webView.getParent() != null) {
                ((ViewGroup)webView.getParent()).removeView(webView);
            }
            webView.loadUrl("about:blank");
            webView.destroy(); webView = null;
        }
        activity = null;
        // Any exception from the superclass teardown is swallowed.
        try {
            super.onDestroy();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // May leave webView null when no activity is available; this method then returns null.
        getWebView();

        if (url != null && webView != null) {
            boolean matched = false;
            boolean cacheEnabled = HybridCacheConfig.config.enabled;
            if (!TextUtils.isEmpty(url)) {
                List<String> domains = HybridCacheConfig.urlList;
                if (!domains.isEmpty()) {
                    // The exact string is checked first. The regex patterns are tried only when
                    // the list is non-empty and has no exact hit.
                    if (domains.contains(url)) {
                        matched = true;
                    } else {
                        List<String> regxList = HybridCacheConfig.urlPatterns;
                        for (int i = 0; i < regxList.size(); i++) {
                            Pattern pattern = Pattern.compile(regxList.get(i));
                            Matcher matcher = pattern.matcher(url);
                            // matches() requires the whole URL to fit the pattern, not just a
                            // substring.
                            if (matcher.matches()) {
                                matched = true;
                                break;
                            }
                        }
                    }
                }
            }


            if (matched) {
                try {
                    SharedPreferences sharedPref = activity.getSharedPreferences("emas_hybrid_cache_time", Context.MODE_PRIVATE);
                    // Loads picked at random within refreshRate always bypass the cache.
                    if (new Random().nextInt(100) > HybridCacheConfig.config.refreshRate) {
                        long lastRefreshTime = sharedPref.getLong("emas_hybrid_last_refresh_time", 0);
                        // A stored 0 means no refresh has been recorded yet, so the first matched
                        // load always refreshes. With cacheDuration 60000, a refresh 30000 ms ago
                        // gives a cached load, while one 90000 ms ago reloads and resets the
                        // timestamp.
                        if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime <= HybridCacheConfig.config.cacheDuration) {
                            webView.loadUrl(url);
                        } else {
                            Map<String, String> header = new HashMap<>();
                            header.put("Cache-Control", "no-cache");
                            header.put("Pragma", "no-cache");
                            webView.loadUrl(url, header); // Reload new resource
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putLong("emas_hybrid_last_refresh_time", System.currentTimeMillis());
                            editor.apply();
                        }
                    } else {
                        Map<String, String> header = new HashMap<>();
                        header.put("Cache-Control", "no-cache");
                        header.put("Pragma", "no-cache");
                        webView.loadUrl(url, header);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putLong("emas_hybrid_last_refresh_time", System.currentTimeMillis());
                        editor.apply();
                    }
                } catch (Exception e) {
                    // If the cache bookkeeping fails, the page still loads, just without cache
                    // headers.
                    webView.loadUrl(url);
                }
            } else {
                webView.loadUrl(url);
            }
        }
        return webView;
    }

    public final WebView getWebView() {
        if (webView == null) {
            // Prefers the activity given by the constructor or onAttach, then the host activity.
            Activity tempActivity = activity != null ? activity : getActivity();
            if (tempActivity == null) {
                return null;
            }

            JSONObject params = null;
            if (miniAppInfo != null) {
                try {
                    // Invalid JSON leaves params null, so the mini-app id and info are not set on
                    // the view.
                    params = new JSONObject(miniAppInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            webView = new HybridWebView(tempActivity);
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }

            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }

            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(params1);
            if (params != null) {
                webView.setMiniAppId(params.optString("miniAppId"));
                webView.setMiniAppInfo(params);
            }

            // Passed even when null.
            webView.setWebViewConfig(newIntentListener);
        }
        // Runs on every call, replacing any earlier listener with a fresh one bound to this
        // fragment.
        webView.setOnKeyListener(new WebViewBackKeyListener(this));
        return webView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (webView != null) {
            // Activity results go only to the web view's handler; the superclass method is not
            // called.
            ActivityResultHandler viewEngine = webView.activityResultHandler;
            if (viewEngine != null) {
                viewEngine.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }
}
