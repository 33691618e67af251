/*
 * Carries out promo UI actions chosen by an action-type string: "request" queues an asynchronous
 * RPC task, "redirect" URL-encodes marked parts of the url parameter and opens it, and "playGame"
 * queues an asynchronous task with the campaign id and extra request parameters. updateViewState
 * flags the PromoView as busy or idle and tells the callback "loading" or "enable" to match. Any
 * other action type does nothing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import com.alipay.mobile.framework.service.ext.SimpleRpcService;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.ui.PromoView;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PromoActionDispatcher {
    public static void updateViewState(WeakReference<PromoView> weakReference, PromoActionCallback callback, boolean isHandling) {
        // The view is held weakly, so it may already be gone; the callback is notified either way.
        PromoView promoView = weakReference.get();
        if (promoView != null) {
            promoView.isHandling = isHandling;
        }
        JSONObject status = new JSONObject();
        String str = isHandling ? "loading" : "enable";
        status.put("status", str);
        callback.onUpdate(status);
    }

    public static void handleAction(Activity activity, JSONObject params, PromoActionCallback callback, String str, WeakReference weakReference) {
        WeakReference weakReference2 = weakReference;
        if (TextUtils.equals("request", str)) {
            SimpleRpcService simpleRpcServiceImpl = MarketingExtServiceProvider.getInstance().getRpcProvider().getSimpleRpcServiceImpl();
            MarketingAsyncTaskManager.asyncTask(new PromoRpcTask(weakReference, callback, params, simpleRpcServiceImpl, activity));
        } else if (TextUtils.equals("redirect", str)) {
            String obj = params.get("url") == null ? null : params.get("url").toString();
            // Markers are tried from @@encode5 down to @@encode1, and each match is replaced by
            // the UTF-8 URL encoding of its first group.
            for (int i = 5; i > 0; i--) {
                String str3 = "@@encode";
                try {
                    Matcher matcher = Pattern.compile(new StringBuilder(str3).append(i).append("").toString()).matcher(obj);
                    while (matcher.find()) {
                        String encode = URLEncoder.encode(matcher.group(1), "UTF-8");
                        obj = obj.replace(matcher.group(), encode);
                    }
                } catch (Exception e) {
                    System.out.println(new StringBuilder("Error creating regex: ").append(e.getMessage()).toString());
                    obj = null;
                }
            }
            MarketingExtServiceProvider.getInstance().openWithUrl(activity, obj);
            // Redirect finishes synchronously, so the view is set back to idle here, after the url
            // has been handed off.
            updateViewState(weakReference2, callback, false);
        } else if (TextUtils.equals("playGame", str)) {
            String str4 = "";
            String obj2 = params.get("campaignId") == null ? null : params.get("campaignId").toString();
            HashMap hashMap = new HashMap();
            JSONObject requestParams = params.getJSONObject("request");
            // Extra parameters come only from request.extParams, and only when the request object
            // is present and non-empty; otherwise the map passed on stays empty.
            if (requestParams != null && !requestParams.isEmpty()) {
                hashMap.putAll(MarketingUtils.jsonObjectToMap(requestParams.getJSONObject("extParams")));
            }
            MarketingAsyncTaskManager.asyncTask(new SessionConfigurationCompatSessionMode(obj2, weakReference, hashMap, callback, params.getJSONObject(str4)));
        }
    }
}
