/*
 * Handles three JS calls on the host view: showing and hiding a loading overlay, and dismissing
 * the soft keyboard. Each handled call reports success through the callback using JsResult.DEFAULT
 * with code 1. Unknown names return false so another handler can take them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** 系统方法，实现显示加载中浮层、隐藏加载中浮层和隐藏键盘 */
public class UiApiHandler extends JsApiHandler {
    /** 实现系统方法列表 */
    static final String[] SUPPORTED_METHODS = {"showLoadingBox", "hideLoadingBox", "hideKeyboard"};

    @Override
    public final boolean handle(String func, String params, JsCallback callback) {
        if ("showLoadingBox".equals(func)) {
            this.hostView.showLoading();
            JsResult result = JsResult.DEFAULT;
            // Success is reported only when DEFAULT is non-null, but the call still returns true
            // either way.
            if (result != null) {
                result.code = 1;
                callback.onSuccess(result.toJson());
            }
            return true;
        } else if ("hideLoadingBox".equals(func)) {
            this.hostView.hideLoading();
            JsResult result = JsResult.DEFAULT;
            if (result != null) {
                result.code = 1;
                callback.onSuccess(result.toJson());
            }
            return true;
        } else if ("hideKeyboard".equals(func)) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // hostView is cast to View, and its window token is used to hide the keyboard. A null
            // hostView skips the hiding but still reports success.
            View view = (View) this.hostView;
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            JsResult result = JsResult.DEFAULT;
            if (result != null) {
                result.code = 1;
                callback.onSuccess(result.toJson());
            }
            return true;
        }
        return false;
    }
}
