package unnamed;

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
    private PositionResultCallback callback;

    /**
     * @param helper   所属 PromoHelper
     * @param callback 处理成功或失败的回调
     */
    PositionCallback(PromoHelper helper, PositionResultCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onDataReturn(PositionData promoPositionService) {
        // A null result is reported as an error rather than passed on.
        if (promoPositionService != null) {
            JsonData.toJson(promoPositionService);
            // The result is converted to JsonData via asBinder then asInterface; the toJson call
            // above discards its return value.
            JsonData parsed = JSON.parseObject(JSON.toJSONString(promoPositionService));
            JsonData data = parsed;
            // The callback may be null, so both outcomes are silently dropped when no listener was
            // given.
            if (callback != null) {
                callback.onSuccess(data);
            }

        } else {
            if (callback != null) {
                callback.onError("data fetch error");
            }
        }
    }
}
