/*
 * Runs one promotion RPC for a PromoView that it holds only weakly, and reports the outcome back.
 * executeTask stamps the view's position id and a new request id onto the request from params and
 * calls the named API through SimpleRpcService. It then returns the response's viewDiff, or throws
 * a RuntimeException whose message is meant for display. onFailure toasts that message and
 * onSuccess hands the diff to the callback, and both reset the view state through
 * PromoActionDispatcher.updateViewState with false. Once the view is gone, executeTask skips the
 * RPC and returns null, and onFailure does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.alipay.mobile.framework.service.ext.SimpleRpcService;
import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.ui.PromoView;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class PromoRpcTask extends MarketingAsyncTaskManager.Task {
    private PromoActionCallback callback;
    private Activity activity;
    private SimpleRpcService rpcService;
    private JSONObject params;
    /**
     * A weak reference, so a pending task does not keep the view alive. Each method re-reads it
     * and skips view work when it has been cleared.
     */
    private WeakReference viewRef;

    @Override
    public final Object executeTask() throws Exception {
        String str = null;
        PromoView promoView = (PromoView) this.viewRef.get();
        Object object = null;
        if (promoView != null) {
            Object api = this.params.get("api");
            String apiName = api == null ? null : api.toString();
            JSONObject request = this.params.getJSONObject("request");
            // Both keys are written into the request object taken from params before it is
            // serialized, and a new UUID on each call gives every execution its own requestId.
            request.put("positionId", promoView.getPositionId());
            request.put("requestId", UUID.randomUUID().toString());
            JSONObject response = JSON.parseObject(this.rpcService.executeRPC(apiName, request.toJSONString()));
            if (response == null) {
                // A response that parses to null is reported with the default failure text.
                throw new RuntimeException(this.activity.getResources().getString(R.string.defaultFailedTip));
            }
            Object success = response.get("success");
            // A reply whose success flag casts to false becomes an exception carrying the server's
            // errorMessage, or the default text when that is absent or empty.
            if (!(success == null ? null : TypeUtils.castToBoolean(success))) {
                Object errorMessage = response.get("errorMessage");
                if (errorMessage != null) {
                    str = errorMessage.toString();
                }
                if (TextUtils.isEmpty(str)) {
                    str = this.activity.getResources().getString(R.string.defaultFailedTip);
                }
                throw new RuntimeException(str);
            }
            // This is null when the response has no viewDiff, and onSuccess then only resets the
            // view state.
            object = response.getJSONObject("viewDiff");
        }
        return object;
    }

    @Override
    public final void onFailure(Exception object) {
        PromoView promoView = (PromoView) this.viewRef.get();
        if (promoView != null) {
            Resources resources = promoView.getResources();
            int n = R.string.defaultFailedTip;
            String string2 = resources.getString(n);
            // Only RuntimeException messages are shown, which covers the ones built in
            // executeTask. Other exception types, or an empty message, fall back to the default
            // tip.
            if (object instanceof RuntimeException) {
                String message = object.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    string2 = message;
                }
            }
            promoView.showToast(string2);
            PromoActionDispatcher.updateViewState(this.viewRef, this.callback, false);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        object = (JSONObject) object;
        PromoActionDispatcher.updateViewState(this.viewRef, this.callback, false);
        if (object != null) {
            this.callback.onUpdate((JSONObject) object);
        }
    }

    public PromoRpcTask(WeakReference weakReference, PromoActionCallback callback, JSONObject params, SimpleRpcService simpleRpcService, Activity activity) {
        this.viewRef = weakReference;
        this.callback = callback;
        this.params = params;
        this.rpcService = simpleRpcService;
        this.activity = activity;
    }
}
