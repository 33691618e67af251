/*
 * Runs the check-in page's server actions and logging. handleCheckIn, handleSign and
 * handleEnableNotification each build a request, call the PromoFacade from the marketing service
 * provider inside a MarketingAsyncTaskManager task, and pass the result or exception to the
 * caller's callback. The sign and notification tasks throw on a null or unsuccessful result, so
 * only a successful result is returned to onSuccess. The spm methods report clicks and exposures
 * through LogliteUtils with a tag map built from the SpmData's component tags.
 */
package com.iap.ac.android.marketing;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.model.request.CheckInNotificationQueryRequest;
import com.iap.ac.android.marketing.rpc.model.request.CheckInRequest;
import com.iap.ac.android.marketing.rpc.model.request.MarketingBaseRpcRequest;
import com.iap.ac.android.marketing.rpc.model.result.CheckInNotificationQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.CheckInResult;
import com.iap.ac.android.marketing.rpc.model.result.UserSignAgreementResult;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.common.SpmData;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;

import java.util.HashMap;
import java.util.Map;

/**
 * What the check-in views do besides drawing: check in, sign the agreement, switch the check-in
 * notification (each an RPC off the main thread) and the click and exposure logs.
 */
public class CheckInViewModel {

    public interface CheckInCallback {
        void onFailure(Exception exception);

        void onSuccess(CheckInResult checkInResult);
    }

    public interface SignCallback {
        void onFailure(Exception exception);

        void onSuccess(UserSignAgreementResult agreementResult);
    }

    public interface EnableCheckInNotificationCallback {
        void onFailure(Exception exception);

        void onSuccess(CheckInNotificationQueryResult checkInNotificationResult);
    }

    /**
     * Looked up on each call instead of stored, so every request uses the provider's current
     * facade.
     */
    private static PromoFacade promoFacade() {
        return MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
    }

    /**
     * With no rewards user info, the user counts as not signed.
     */
    public boolean isSigned() {
        RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
        return userInfo != null && userInfo.apMemberSigned;
    }

    /** Checks in to the round's sign-in campaign; the source names the channel and the template. */
    public void handleCheckIn(final CheckInConfig checkInConfig, final String chInfo, final SpmData spmData,
                              final String templateCode, final CheckInCallback callback) {
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<CheckInResult>() {
            @Override
            public CheckInResult executeTask() throws Exception {
                CheckInRequest request = new CheckInRequest();
                // Without a sign-in campaign, the request goes out with a null campaign id.
                request.taskCampaignId = checkInConfig.signInCampaignVO == null ? null : checkInConfig.signInCampaignVO.signInCampaignId;
                // The source uses the fixed component name "CheckInButton" together with the
                // caller's channel info, spm data and template code.
                request.extParams.put("rewardsSource", MarketingUtils.getSpmInfo(chInfo, spmData, "CheckInButton", templateCode));
                return promoFacade().checkIn(request);
            }

            @Override
            public void onSuccess(CheckInResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    /** Signs the agreement; a refused sign fails with the server's message. */
    public void handleSign(final SignCallback callback) {
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<UserSignAgreementResult>() {
            @Override
            public UserSignAgreementResult executeTask() throws Exception {
                UserSignAgreementResult result = promoFacade().signAgreement(new MarketingBaseRpcRequest());
                // A null result throws with a null message, and a refused sign throws with the
                // server's errorMessage. Either way no unsuccessful result is returned to
                // onSuccess.
                if (result == null || !result.success) {
                    throw new RuntimeException(result == null ? null : result.errorMessage);
                }
                return result;
            }

            @Override
            public void onSuccess(UserSignAgreementResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    /** Turns the check-in notification on or off; a refused change fails with the server's message. */
    public void handleEnableNotification(final boolean enable, final EnableCheckInNotificationCallback callback) {
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<CheckInNotificationQueryResult>() {
            @Override
            public CheckInNotificationQueryResult executeTask() throws Exception {
                CheckInNotificationQueryRequest request = new CheckInNotificationQueryRequest();
                // Sent as the text "true" or "false".
                request.profileValue = String.valueOf(enable);
                CheckInNotificationQueryResult result = promoFacade().enableCheckInNotification(request);
                // The same rule as handleSign: a null or refused result throws instead of being
                // returned.
                if (result == null || !result.success) {
                    throw new RuntimeException(result == null ? null : result.errorMessage);
                }
                return result;
            }

            @Override
            public void onSuccess(CheckInNotificationQueryResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    public void spmClick(String componentName, SpmData spmData, String positionId, CheckInConfig checkInConfig) {
        // Logs a click under the component's spm with its tags plus positionId when one is given.
        LogliteUtils.reportClick(spmData.getComponentSpm(componentName), bizTag(componentName, spmData, positionId));
    }

    /**
     * The tags start from the component's own. Extra-info values are added as strings, so 1
     * becomes "1" and null stays null. Entries from data are added last and override any key
     * already set.
     */
    public void spmClick(String componentName, SpmData spmData, JSONObject spmExtInfo, Map<String, String> data) {
        Map<String, String> bizTag = bizTag(componentName, spmData, null);
        if (spmExtInfo != null) {
            for (String key : spmExtInfo.keySet()) {
                Object value = spmExtInfo.get(key);
                bizTag.put(key, value == null ? null : value.toString());
            }
        }
        if (data != null) {
            bizTag.putAll(data);
        }
        LogliteUtils.reportClick(spmData.getComponentSpm(componentName), bizTag);
    }

    public void spmExpo(String componentName, SpmData spmData, String positionId, CheckInConfig checkInConfig) {
        // Logs an exposure with the same tags a click would carry.
        LogliteUtils.reportExpo(spmData.getComponentSpm(componentName), bizTag(componentName, spmData, positionId));
    }

    private static Map<String, String> bizTag(String componentName, SpmData spmData, String positionId) {
        // A fresh map, so adding positionId or extra entries never changes the SpmData's own tag
        // map.
        Map<String, String> bizTag = new HashMap<>(spmData.getComponentBizTag(componentName));
        // A null or empty positionId is left out.
        if (!TextUtils.isEmpty(positionId)) {
            bizTag.put("positionId", positionId);
        }
        return bizTag;
    }
}
