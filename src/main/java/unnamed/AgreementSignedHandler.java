/*
 * Reacts to the result of an agreement-signing check for a promo action. On failure it resets the
 * view state through PromoActionDispatcher.updateViewState with false. On success it parses the
 * stored JSON. For a "request" whose beforeAction is "confirm", it first shows a confirm popup on
 * the weakly held PromoView and runs the action only on confirm. Otherwise it runs the action at
 * once through PromoActionDispatcher.handleAction.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.iap.ac.android.marketing.callback.EnsureAgreementSignedCallback;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.confirm.ConfirmCallback;
import com.iap.ac.android.marketing.ui.confirm.ConfirmPopupData;

import java.lang.ref.WeakReference;

public final class AgreementSignedHandler implements EnsureAgreementSignedCallback {

    private String method;
    private Activity activity;
    private String json;
    private PromoActionCallback listener;
    /**
     * The referent is cast to PromoView in onSuccess and may already be cleared by the time that
     * runs.
     */
    private WeakReference viewRef;

    public AgreementSignedHandler(Activity activity, String method, String json, PromoActionCallback listener, WeakReference viewRef) {
        this.activity = activity;
        this.method = method;
        this.json = json;
        this.listener = listener;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFailure(Exception exception) {
        PromoActionDispatcher.updateViewState(viewRef, listener, false);
    }

    @Override
    public final void onSuccess() {
        final Activity activity = this.activity;
        final String method = this.method;
        String json = this.json;
        final PromoActionCallback listener = this.listener;
        final WeakReference weakReference = this.viewRef;
        final JSONObject params = JSON.parseObject(json);
        Object obj = params.get("beforeAction");
        String str = null;
        if (obj != null) {
            str = obj.toString();
        }
        // TextUtils.equals accepts nulls, so a missing beforeAction leaves str null and falls
        // through to the direct handleAction call below.
        if (TextUtils.equals(method, "request") && TextUtils.equals(str, "confirm")) {
            // The view state is reset before the popup appears, so a cancelled popup needs no
            // further cleanup.
            PromoActionDispatcher.updateViewState(viewRef, listener, false);
            ConfirmPopupData confirmData = TypeUtils.castToJavaBean(params.get("confirmData"), ConfirmPopupData.class);
            PromoView promoView = (PromoView) weakReference.get();
            // If the view has been collected, neither the popup nor the action runs.
            if (promoView == null) {
                return;
            }
            promoView.showConfirmPopup(confirmData, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    PromoActionDispatcher.handleAction(activity, params, listener, method, weakReference);
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }
        PromoActionDispatcher.handleAction(activity, params, listener, method, weakReference);
    }
}
