/*
 * Runs a lottery draw for a promotion view in the background and shows the outcome on that view.
 * executeTask builds and sends the draw request. onSuccess then shows a prize modal or a toast,
 * and onFailure shows a toast. On every path where the view can still be fetched, the loading
 * state is cleared through PromoActionDispatcher.updateViewState. The view is held only through a
 * WeakReference and fetched again in each of the three methods, so a missing view makes the draw
 * fail and makes both callbacks do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.InvokeLotteryRequest;
import com.iap.ac.android.marketing.rpc.model.result.InvokeLotteryResult;
import com.iap.ac.android.marketing.rpc.model.result.MarketingBaseRpcResult;
import com.iap.ac.android.marketing.rpc.model.result.model.MobilePrizeAwardDTO;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.checkIn.model.Prize;
import com.iap.ac.android.marketing.ui.common.PrizeModalView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SessionConfigurationCompatSessionMode extends MarketingAsyncTaskManager.Task {
    private String campaignId;
    /**
     * Held weakly so the task does not keep the view alive; every use fetches it again and handles
     * null.
     */
    private WeakReference promoViewReference;
    private Map extParams;
    /**
     * Passed back to PromoActionDispatcher.updateViewState with false once a toast or modal has
     * been requested.
     */
    private PromoActionCallback loadingState;
    /**
     * Tracking data; when non-empty, onSuccess reads spmId and an extInfo object from it and
     * writes prize fields into extInfo before sending an event.
     */
    public final JSONObject values;

    public SessionConfigurationCompatSessionMode(String campaignId, WeakReference promoViewReference, HashMap extParams, PromoActionCallback loadingState, JSONObject trackingParams) {
        this.campaignId = campaignId;
        this.promoViewReference = promoViewReference;
        this.extParams = extParams;
        this.loadingState = loadingState;
        this.values = trackingParams;
    }

    @Override
    public final Object executeTask() throws Exception {
        MarketingBaseRpcResult marketingBaseRpcResult;
        PromoFacade promoFacadeImpl = MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
        InvokeLotteryRequest invokeLotteryRequest = new InvokeLotteryRequest();
        invokeLotteryRequest.campaignId = this.campaignId;
        // A new random id is made on every execution, so a retried task sends a different
        // requestId.
        invokeLotteryRequest.requestId = UUID.randomUUID().toString();
        PromoView promoView = (PromoView) ExtraSupportedOutputSizeQuirk.getIfAlive(this.promoViewReference);
        // The position id can only come from the live view, so without the view no request is sent
        // and the task fails with a fixed message.
        if (promoView != null) {
            invokeLotteryRequest.positionId = promoView.getPositionId();
            invokeLotteryRequest.extParams = this.extParams;
            marketingBaseRpcResult = promoFacadeImpl.invokeLottery(invokeLotteryRequest);
            // A null result and success false both become a RuntimeException whose message
            // onFailure later shows as the toast text; for example, a null result gives the toast
            // "Result is NULL".
            if (marketingBaseRpcResult == null || !marketingBaseRpcResult.success) {
                String errorMessage = marketingBaseRpcResult == null ? "Result is NULL" : marketingBaseRpcResult.errorMessage;
                throw new RuntimeException(errorMessage);
            }
        } else {
            throw new RuntimeException("Promo view is NULL");
        }
        return marketingBaseRpcResult;
    }

    @Override
    public final void onFailure(Exception exc) {
        PromoView promoView = (PromoView) ExtraSupportedOutputSizeQuirk.getIfAlive(this.promoViewReference);
        if (promoView != null) {
            String toastText = promoView.getResources().getString(com.iap.ac.android.marketing.R.string.defaultFailedTip);
            // Only a RuntimeException message replaces the default tip; any other exception type,
            // or a null or empty message, keeps the resource string.
            if (exc instanceof RuntimeException) {
                String message = exc.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    toastText = message;
                }
            }
            promoView.showToast(toastText);
            PromoActionDispatcher.updateViewState(this.promoViewReference, this.loadingState, false);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        InvokeLotteryResult invokeLotteryResult = (InvokeLotteryResult) result;
        PromoView promoView = (PromoView) ExtraSupportedOutputSizeQuirk.getIfAlive(this.promoViewReference);
        if (promoView == null) {
            return;
        }
        // A successful call without prizes is shown like a failure: the default tip, a cleared
        // loading state and no modal.
        if (invokeLotteryResult.prizeInfoList == null || invokeLotteryResult.prizeInfoList.isEmpty()) {
            promoView.showToast(promoView.getResources().getString(com.iap.ac.android.marketing.R.string.defaultFailedTip));
            PromoActionDispatcher.updateViewState(this.promoViewReference, this.loadingState, false);
            return;
        }
        // Only the first prize is shown; any further entries are ignored.
        MobilePrizeAwardDTO mobilePrizeAwardDTO = invokeLotteryResult.prizeInfoList.get(0);
        String campaignApplyStatus = invokeLotteryResult.campaignApplyStatus;
        Prize prize = new Prize();
        prize.id = mobilePrizeAwardDTO.prizeId;
        prize.name = mobilePrizeAwardDTO.prizeName;
        prize.pic = mobilePrizeAwardDTO.pic;
        prize.assetId = mobilePrizeAwardDTO.awardAssetId;
        // The status is taken from the whole result, not from the prize entry.
        prize.status = campaignApplyStatus;
        prize.awardType = mobilePrizeAwardDTO.prizeType;
        String failReason = mobilePrizeAwardDTO.failReason;
        PrizeModalView.PrizeModalConfig prizeModalConfig = new PrizeModalView.PrizeModalConfig();
        InvokeLotteryResult.PopViewConfig popViewConfig = invokeLotteryResult.popView;
        // Without popView data the modal config keeps its default values.
        if (popViewConfig != null) {
            prizeModalConfig.awardedTips = popViewConfig.awardedTips;
            prizeModalConfig.awardingTips = popViewConfig.awardingTips;
            prizeModalConfig.riskRejectUrl = popViewConfig.riskRejectUrl;
            prizeModalConfig.headerImg = popViewConfig.popUpHeaderImage;
            prizeModalConfig.customServiceUrl = popViewConfig.customServiceUrl;
        }
        // The listener receives this task, the prize and the view; the loading state is cleared
        // right after the modal is requested.
        promoView.showPrizeModal(prize, failReason, prizeModalConfig, new getSessionConfiguration(this, prize, promoView));
        PromoActionDispatcher.updateViewState(this.promoViewReference, this.loadingState, false);
        JSONObject trackingParams = this.values;
        // Tracking is skipped when values is null or empty.
        if (trackingParams != null && !trackingParams.isEmpty()) {
            Object spmIdValue = this.values.get("spmId");
            String spmId = spmIdValue == null ? null : spmIdValue.toString();
            JSONObject extInfo = this.values.getJSONObject("extInfo");
            // Any prize for which isCashback is false is reported as "voucher".
            String prizeType = prize.isCashback() ? "cashback" : "voucher";
            extInfo.put("prizeType", prizeType);
            String prizeId = prize.id;
            extInfo.put("prizeId", prizeId);
            ActivityResultContractsGetMultipleContents activityResultContractsGetMultipleContents = getMaxItems.asBinder("APLUS_REWARDS").ICustomTabsCallbackStub;
            // The event is sent only when this handler's asBinder field is set, and the extInfo
            // entries are converted to a string map first.
            if (activityResultContractsGetMultipleContents.asBinder != null) {
                Map<String, String> eventParams = ActivityResultContractsGetMultipleContents.asBinder(extInfo);
                activityResultContractsGetMultipleContents.asBinder.values(spmId, eventParams);
            }
        }
    }
}
