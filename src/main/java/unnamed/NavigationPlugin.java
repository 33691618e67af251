/*
 * Handles two bridge actions. "pop" reports success and then finishes the hosting activity. "push"
 * reads a url from JSON params and checks it has a scheme and host. Mini-app host URLs load
 * directly when a cached copy exists; otherwise the MiniAppContainer service opens the app by id
 * and reports back through a listener. Other valid URLs load in the current webView. Every outcome
 * is reported through the callback, and execute returns true for any action.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationPlugin extends ApiPlugin {
    private static final String[] ACTIONS = {"pop", "push"};

    private static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri parse = Uri.parse(url);
            if (parse.getScheme() != null) {
                return parse.getHost() != null;
            }
            return false;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    public static String[] getActions() {
        return ACTIONS;
    }

    @Override // unnamed.ApiPlugin
    public final boolean execute(String action, String params, final CallbackContext callback) {
        if (TextUtils.equals(action, "pop")) {
            // When the context is not an Activity, "pop" does nothing and never calls back.
            if (this.context instanceof Activity) {
                BridgeResult result = BridgeResult.SUCCESS;
                if (result != null) {
                    result.successFlag = 1;
                    // Success is sent before finish(), while the page can still receive it.
                    callback.success(result.toJsonString());
                }
                ((Activity) this.context).finish();
            }
        } else if (TextUtils.equals(action, "push")) {
            boolean miniAppEnabled = SdkContext.getInstance().options.miniAppEnabled;
            if (!TextUtils.isEmpty(params)) {
                try {
                    // optString returns an empty string when "url" is missing, and isValidUrl then
                    // rejects it.
                    String url = new JSONObject(params).optString("url");
                    if (!isValidUrl(url)) {
                        // Invalid URLs get a PARAM_ERR result carrying both status and message
                        // fields.
                        BridgeResult paramError = BridgeResult.PARAM_ERR;
                        try {
                            paramError.data.put("status", "PARAM_ERR");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            paramError.data.put("message", "Invalid URL format");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (paramError != null) {
                            callback.error(paramError.toJsonString());
                        }
                    } else if (!TextUtils.isEmpty(url)) {
                        if (MiniAppCache.instance == null) {
                            MiniAppCache.instance = new MiniAppCache();
                        }
                        // Only URLs under the mini-app host go through the cache and container
                        // path; all others load directly in the else branch below.
                        if ((!TextUtils.isEmpty(url) && url.contains(".app.mini.windvane.suite.emas.alibaba.com/"))) {
                            if (MiniAppCache.instance == null) {
                                MiniAppCache.instance = new MiniAppCache();
                            }
                            String appId = "";
                            if (!TextUtils.isEmpty(url) && url.contains(".app.mini.windvane.suite.emas.alibaba.com/")) {
                                int indexOf = url.indexOf(".app.mini.windvane.suite.emas.alibaba.com/");
                                if (indexOf != -1) {
                                    String substring = url.substring(8, indexOf);
                                    appId = substring;
                                }
                            }
                            // With no cached file the app is opened through the container; with a
                            // cached file the URL is loaded directly below.
                            if (MiniAppCache.getLocalFile(this.context, url) == null) {
                                MiniAppContainer container = (MiniAppContainer) ServiceManager.holder.getInstance()
                                        .findService(MiniAppContainer.class.getName());
                                // Without a registered container the call errors and returns at
                                // once.
                                if (container == null) {
                                    BridgeResult result = new BridgeResult();
                                    try {
                                        result.data.put("msg", "error mini app container missed");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    callback.error(result.toJsonString());
                                    return true;
                                }
                                // The listener answers later, after execute has returned. onStart
                                // shows loading; onFailed and onSuccess both hide it before
                                // calling back.
                                container.open(this.context, appId, null, new MiniAppOpenListener() {
                                    @Override // unnamed.MiniAppOpenListener
                                    public final void onStart() {
                                        if (NavigationPlugin.this.webView != null) {
                                            NavigationPlugin.this.webView.showLoading();
                                        }
                                    }

                                    @Override // unnamed.MiniAppOpenListener
                                    public final void onFailed(int errorCode) {
                                        if (NavigationPlugin.this.webView != null) {
                                            NavigationPlugin.this.webView.hideLoading();
                                        }
                                        BridgeResult result = new BridgeResult();
                                        result.setResult("HY_FAILED");
                                        try {
                                            result.data.put("msg", "error open failed");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        Integer detailErrorCode = errorCode;
                                        if (detailErrorCode != null) {
                                            try {
                                                // The container's error code is passed to the page
                                                // as detailErrorCode, next to the generic message.
                                                result.data.put("detailErrorCode", detailErrorCode);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        callback.error(result.toJsonString());
                                    }

                                    @Override // unnamed.MiniAppOpenListener
                                    public final void onSuccess() {
                                        if (NavigationPlugin.this.webView != null) {
                                            NavigationPlugin.this.webView.hideLoading();
                                        }
                                        if (callback != null) {
                                            BridgeResult result = BridgeResult.SUCCESS;
                                            if (result != null) {
                                                result.successFlag = 1;
                                                callback.success(result.toJsonString());
                                            }
                                        }
                                    }
                                });
                            } else {
                                // A cached app loads in the current webView, and success is
                                // reported right after loadUrl is issued, not when the page
                                // finishes loading.
                                BridgeWebView webView = this.webView;
                                if (webView != null) {
                                    webView.loadUrl(url);
                                    if (callback != null) {
                                        BridgeResult result = BridgeResult.SUCCESS;
                                        if (result != null) {
                                            result.successFlag = 1;
                                            callback.success(result.toJsonString());
                                        }
                                    }
                                } else {
                                    // If no webView is attached, nothing can be loaded, so the
                                    // call errors with "mWebView null".
                                    BridgeResult result = new BridgeResult();
                                    try {
                                        result.data.put("msg", "mWebView null");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (callback != null) {
                                        callback.error(result.toJsonString());
                                    }
                                }
                            }
                        } else {
                            // A valid URL outside the mini-app host loads the same way, with the
                            // same success and error replies.
                            BridgeWebView webView = this.webView;
                            if (webView != null) {
                                webView.loadUrl(url);
                                if (callback != null) {
                                    BridgeResult result = BridgeResult.SUCCESS;
                                    if (result != null) {
                                        result.successFlag = 1;
                                        callback.success(result.toJsonString());
                                    }
                                }
                            } else {
                                BridgeResult result = new BridgeResult();
                                try {
                                    result.data.put("msg", "mWebView null");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (callback != null) {
                                    callback.error(result.toJsonString());
                                }
                            }
                        }
                    } else {
                        // This branch answers with HY_PARAM_ERR in msg; the empty-params case
                        // further down uses PARAM_ERR plus the same msg.
                        BridgeResult result = new BridgeResult();
                        try {
                            result.data.put("msg", "HY_PARAM_ERR");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (callback != null) {
                            callback.error(result.toJsonString());
                        }
                    }
                } catch (Exception e) {
                    BridgeResult result = new BridgeResult();
                    try {
                        result.data.put("msg", "HY_FAILED");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if (callback != null) {
                        callback.error(result.toJsonString());
                    }
                }
            } else {
                // Empty params are rejected as PARAM_ERR with status and msg fields.
                BridgeResult paramError = BridgeResult.PARAM_ERR;
                try {
                    paramError.data.put("status", "PARAM_ERR");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    paramError.data.put("msg", "HY_PARAM_ERR");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (paramError != null) {
                    callback.error(paramError.toJsonString());
                }
            }
        }
        // Returns true for any action, including ones that are neither "pop" nor "push".
        return true;
    }
}
