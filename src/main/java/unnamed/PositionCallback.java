package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.callback.GetPositionCallback;

final class PositionCallback implements GetPositionCallback {
    /**
     * 所属 PromoHelper
     */
    private PromoHelper helper;
    /**
     * 处理成功或失败的回调
     */
    private WidgetDataListener callback;

    /**
     * @param helper   所属 PromoHelper
     * @param callback 处理成功或失败的回调
     */
    PositionCallback(PromoHelper helper, WidgetDataListener callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onDataReturn(PositionData promoPositionService) {
        // A null result is reported as an error rather than passed on.
        if (promoPositionService != null) {
            JSON.toJSON(promoPositionService);
            // The result is converted to JSONObject via asBinder then asInterface; the toJson call
            // above discards its return value.
            JSONObject parsed = JSON.parseObject(JSON.toJSONString(promoPositionService));
            JSONObject data = parsed;
            // The callback may be null, so both outcomes are silently dropped when no listener was
            // given.
            if (callback != null) {
                callback.onSuccess(data);
            }

        } else {
            if (callback != null) {
                callback.onFailure("data fetch error");
            }
        }
    }
}
