/*
 * Handles the prize modal's two actions. The action button reads the mode's action JSON, adds the
 * prize type and id to its extInfo, and passes the spmId and the converted map to the listener
 * registered under APLUS_REWARDS, if one exists. Closing the modal asks the promo view to load its
 * data again.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.common.PrizeModalView;

import java.util.Map;

public final class getSessionConfiguration implements PrizeModalView.OnActionListener {

    private SessionConfigurationCompatSessionMode mode;
    private Prize prize;
    private PromoView promoView;

    public getSessionConfiguration(SessionConfigurationCompatSessionMode mode, Prize prize, PromoView promoView) {
        this.mode = mode;
        this.prize = prize;
        this.promoView = promoView;
    }

    @Override
    public void onActionButtonClick() {
        JSONObject actionActionObj = mode.values;
        Prize prize = this.prize;
        // A missing or empty action object sends nothing.
        if (actionActionObj == null || actionActionObj.isEmpty()) {
            return;
        }

        Object spmIdObj = actionActionObj.get("spmId");
        // A missing spmId is passed on as null instead of the string "null".
        String spmId = spmIdObj == null ? null : spmIdObj.toString();

        JSONObject extInfo = actionActionObj.getJSONObject("extInfo");
        // prizeType is "cashback" when the prize reports cashback and "voucher" in every other
        // case.
        extInfo.put("prizeType", prize.isCashback() ? "cashback" : "voucher");
        extInfo.put("prizeId", prize.id);

        ActivityResultContractsGetMultipleContents action = getMaxItems.asBinder("APLUS_REWARDS").ICustomTabsCallbackStub;
        // When no listener is set on the action, the event is dropped.
        if (action.asBinder != null) {
            Map<String, String> map = ActivityResultContractsGetMultipleContents.asBinder(extInfo);
            action.asBinder.values(spmId, map);
        }
    }

    @Override
    public void onClose() {
        promoView.loadData(true);
    }
}
