/*
 * Implements the promo data source over the marketing RPC facades: queryPosition and
 * queryAllPositions fetch position content, convert it with PromoConverter and keep only entries
 * that pass isValidPosition, while queryTemplates and queryTemplateDiff fetch template info. Each
 * query records the server trace id once a response arrives and turns an unsuccessful response
 * into an exception. In its catch it reports the error with the operation type and trace id ("-"
 * if none), then returns null or an empty PositionResult. Position queries also refresh the cached
 * rewards user info. fillPlaceholders pads a position's grid data with PLACEHOLDER items based on
 * the template's grid layout.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;
import com.iap.ac.android.marketing.rpc.PromoFacade;
import com.iap.ac.android.marketing.rpc.TemplateFacade;
import com.iap.ac.android.marketing.rpc.model.request.MarketingBaseRpcRequest;
import com.iap.ac.android.marketing.rpc.model.request.PositionQueryRequest;
import com.iap.ac.android.marketing.rpc.model.request.TemplateDiffQueryRequest;
import com.iap.ac.android.marketing.rpc.model.request.TemplateQueryRequest;
import com.iap.ac.android.marketing.rpc.model.result.PositionBatchQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.PositionQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.TemplateQueryResult;
import com.iap.ac.android.marketing.rpc.model.result.model.TemplateInfoVO;
import com.iap.ac.android.marketing.ui.agreement.model.AgreementConfig;
import com.iap.ac.android.marketing.ui.utils.LogUtils;
import com.iap.ac.android.marketing.user.RewardsUserInfo;
import com.iap.ac.android.marketing.user.RewardsUserInfoManager;
import com.iap.ac.android.marketing.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PromoRequestHandler implements PromoDataSource {
    @Override
    public final PositionData fillPlaceholders(PositionData positionData) {
        // Returns null, meaning no padding was done, when there is no data, no gridData array, no
        // grid config, or the last item is already a placeholder.
        JSONObject data = positionData.data;
        if (data != null) {
            JSONArray gridData = data.getJSONArray("gridData");
            if (gridData != null) {
                JSONObject lastItem = gridData.size() > 0 ? gridData.getJSONObject(gridData.size() - 1) : null;
                // A trailing PLACEHOLDER means the grid was padded before, so padding is not
                // repeated.
                if (!(lastItem == null || !TextUtils.equals("PLACEHOLDER", lastItem.get("itemType") == null ? null : lastItem.get("itemType").toString()))) {
                    return null;
                }
                // Grid dimensions come from the template content, not from the position data.
                JSONObject templateContent = JSON.parseObject(positionData.templateInfo.content);
                JSONObject comingSoonConfig = templateContent.getJSONObject("");
                String comingSoonType = comingSoonConfig == null ? "" : comingSoonConfig.get("addComingSoonType") == null ? null : comingSoonConfig.get("addComingSoonType").toString();
                JSONObject grid = templateContent.getJSONObject("grid");
                if (grid == null) {
                    return null;
                }
                // Both dimensions are parsed with 0 passed as NumberParser's default.
                int colNum = NumberParser.parseInt(grid.get("colNum") == null ? null : grid.get("colNum").toString(), 0);
                int rowNum = NumberParser.parseInt(grid.get("rowNum") == null ? null : grid.get("rowNum").toString(), 0);
                // In fillMultipleToMax mode the grid is padded up to an explicit fillTargetCount
                // from the position data, else to colNum times rowNum; e.g. 3 columns, 2 rows, 4
                // items and no fillTargetCount give a target of 6, so two placeholders are added.
                if (TextUtils.equals(comingSoonType, "fillMultipleToMax")) {
                    String str3 = "fillTargetCount";
                    String fillTargetCount = null;
                    JSONObject positionContent = positionData.data;
                    if (positionContent.get(str3) != null) {
                        fillTargetCount = positionContent.get(str3).toString();
                    }
                    int targetCount = NumberParser.parseInt(fillTargetCount, 0);
                    if (targetCount == 0) {
                        targetCount = colNum * rowNum;
                    }
                    // With neither a target count nor grid dimensions there is nothing to pad to;
                    // a grid already at or above the target gets no placeholders but is still
                    // returned.
                    if (targetCount == 0) {
                        return null;
                    }
                    for (int size = gridData.size(); size < targetCount; size++) {
                        JSONObject placeholder = new JSONObject();
                        placeholder.put("itemType", "PLACEHOLDER");
                        gridData.add(placeholder);
                    }
                } else if (colNum != 0) {
                    int size2 = gridData.size();
                    if (!(size2 != 0 && size2 % colNum == 0)) {
                        JSONObject placeholder = new JSONObject();
                        placeholder.put("itemType", "PLACEHOLDER");
                        gridData.add(placeholder);
                    }
                } else {
                    // Without a column count the default mode cannot judge row fill, so nothing is
                    // returned.
                    return null;
                }
                // gridData was changed in place, so the returned object is the same one passed in.
                return positionData;
            }
        }
        return null;
    }

    @Override
    public final List<TemplateInfoVO> queryTemplateDiff(List<TemplateInfoVO> list) {
        // Trace id stays "-" in the error report unless a response arrived.
        String str = "-";
        TemplateFacade templateFacadeImpl = MarketingExtServiceProvider.getInstance().getRpcProvider().getTemplateFacadeImpl();
        try {
            TemplateDiffQueryRequest templateDiffQueryRequest = new TemplateDiffQueryRequest();
            templateDiffQueryRequest.templateInfos = list;
            TemplateQueryResult queryTemplateDiff = templateFacadeImpl.queryTemplateDiff(templateDiffQueryRequest);
            if (queryTemplateDiff != null) {
                str = queryTemplateDiff.traceId;
            }
            // A null or unsuccessful result lands in the catch below and the method returns null.
            if (queryTemplateDiff == null || !queryTemplateDiff.success) {
                throw new RuntimeException(queryTemplateDiff.errorMessage);
            }
            return queryTemplateDiff.templateInfos;
        } catch (Throwable th) {
            HashMap hashMap = new HashMap();
            hashMap.put("operationType", "template.diff");
            hashMap.put("traceId", str);
            LogliteUtils.reportError("request", th.getMessage(), hashMap);
            StringBuilder sb = new StringBuilder("");
            sb.append(th.getMessage());
            LogUtils.e("IAPPromo", sb.toString(), th);
            return null;
        }
    }

    @Override
    public final PositionResult queryPosition(PositionRequest positionRequest) {
        String str = "-";
        // Declared outside the try so the catch can still read the clear-cache flag from a
        // response that arrived.
        PositionQueryResult positionQueryResult = null;
        PromoFacade promoFacadeImpl = MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
        try {
            PositionQueryRequest positionQueryRequest = new PositionQueryRequest();
            positionQueryRequest.positionId = positionRequest.positionId;
            positionQueryRequest.bizSceneData = positionRequest.bizSceneData;
            positionQueryResult = promoFacadeImpl.queryPosition(positionQueryRequest);
            if (positionQueryResult == null) {
                throw new RuntimeException("getWidgetDataById result is NULL");
            }
            JSON.toJSONString(positionQueryResult);
            String traceId = positionQueryResult.traceId;
            str = positionQueryResult.traceId;
            // A successful response with no delivery data is still treated as a failure
            // (missData).
            if (!positionQueryResult.success) {
                throw new RuntimeException(positionQueryResult.errorMessage);
            } else if (positionQueryResult.positionDeliveryInfo.data == null || positionQueryResult.positionDeliveryInfo.data.isEmpty()) {
                throw new RuntimeException("missData");
            }
            // User info is cached before the position is validated, so it is refreshed even when
            // the position is later rejected.
            updateUserInfoCache(positionQueryResult.userInfo);
            JSONObject extendInfo = positionQueryResult.extendInfo;
            // The server timestamp is saved only when extendInfo has entries, and a failure to
            // save it is swallowed so the query still succeeds.
            if (!(extendInfo == null || extendInfo.isEmpty())) {
                try {
                    SpUtils.saveServerTimeStamp(PromoManager.getInstance().getContext(), extendInfo.get("serverTimeStamp") == null ? null : extendInfo.get("serverTimeStamp").toString());
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // The request locale is passed to the converter, and the trace id is attached to the
            // converted data for later reporting.
            PositionData positionData = PromoConverter.toPositionData(positionQueryResult.positionDeliveryInfo, positionRequest.locale);
            if (positionData != null) {
                positionData.traceId = traceId;
            }
            // An invalid position yields null itself, not an empty PositionResult; isValidPosition
            // has already reported why.
            if (!isValidPosition(positionData, positionRequest.positionId, positionRequest.bizSceneData)) {
                return null;
            }
            // clearCache is true only when delivery info exists and its flag is set.
            boolean clearCache = true;
            if (positionQueryResult.positionDeliveryInfo == null || !positionQueryResult.positionDeliveryInfo.getClearCacheFlag()) {
                clearCache = false;
            }
            return new PositionResult(positionData, Boolean.valueOf(clearCache));
        } catch (Throwable th) {
            HashMap hashMap = new HashMap();
            hashMap.put("operationType", "content.query.v2");
            hashMap.put("traceId", str);
            LogliteUtils.reportError("request", th.getMessage(), hashMap);
            LogUtils.e("IAPPromo", new StringBuilder("").append(th.getMessage()).toString());
            // Even on failure the server's clear-cache request is honoured: a successful response
            // with empty data and the flag set throws missData but still returns
            // PositionResult(null, true).
            return new PositionResult(null, Boolean.valueOf(positionQueryResult != null && positionQueryResult.success && positionQueryResult.positionDeliveryInfo != null && positionQueryResult.positionDeliveryInfo.getClearCacheFlag()));
        }
    }

    @Override
    public final List<PositionData> queryAllPositions(String str) {
        PromoFacade promoFacadeImpl = MarketingExtServiceProvider.getInstance().getRpcProvider().getPromoFacadeImpl();
        String str2 = "-";
        try {
            // One call with a bare base request fetches all positions at once.
            PositionBatchQueryResult queryAllPosition = promoFacadeImpl.queryAllPosition(new MarketingBaseRpcRequest());
            if (queryAllPosition != null) {
                str2 = queryAllPosition.traceId;
            }
            if (queryAllPosition == null || !queryAllPosition.success) {
                throw new RuntimeException(queryAllPosition.errorMessage);
            }
            updateUserInfoCache(queryAllPosition.userInfo);
            ArrayList arrayList = new ArrayList();
            // Each delivery info is converted with the given locale string; invalid ones are
            // dropped rather than failing the batch, so the list may be empty.
            for (int i = 0; i < queryAllPosition.positionDeliveryInfos.size(); i++) {
                PositionData positionData = PromoConverter.toPositionData(queryAllPosition.positionDeliveryInfos.get(i), str);
                // Passing an empty id makes isValidPosition use each entry's own positionId in its
                // report.
                if (isValidPosition(positionData, "", null)) {
                    arrayList.add(positionData);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            HashMap hashMap = new HashMap();
            hashMap.put("operationType", "content.query.all.v2");
            hashMap.put("traceId", str2);
            LogliteUtils.reportError("request", th.getMessage(), hashMap);
            LogUtils.e("IAPPromo", new StringBuilder("").append(th.getMessage()).toString());
            // Null signals failure; a successful call returns a list, possibly empty.
            return null;
        }
    }

    @Override
    public final List<TemplateInfoVO> queryTemplates(List<TemplateInfoVO> list) {
        String str = "-";
        TemplateFacade templateFacadeImpl = MarketingExtServiceProvider.getInstance().getRpcProvider().getTemplateFacadeImpl();
        try {
            TemplateQueryRequest templateQueryRequest = new TemplateQueryRequest();
            templateQueryRequest.templateInfos = list;
            // Same flow as queryTemplateDiff but through queryTemplate; failures are reported as
            // template.query and return null.
            TemplateQueryResult queryTemplate = templateFacadeImpl.queryTemplate(templateQueryRequest);
            if (queryTemplate != null) {
                str = queryTemplate.traceId;
            }
            if (queryTemplate == null || !queryTemplate.success) {
                throw new RuntimeException(queryTemplate.errorMessage);
            }
            return queryTemplate.templateInfos;
        } catch (Throwable th) {
            HashMap hashMap = new HashMap();
            hashMap.put("operationType", "template.query");
            hashMap.put("traceId", str);
            LogliteUtils.reportError("request", th.getMessage(), hashMap);
            LogUtils.e("IAPPromo", new StringBuilder("").append(th.getMessage()).toString());
            return null;
        }
    }

    /**
     * Null input is ignored. With no cached user yet, the incoming object gets a SHA-256 hash of
     * its userId and becomes the cached user.
     */
    private static void updateUserInfoCache(RewardsUserInfo rewardsUserInfo) {
        if (rewardsUserInfo != null) {
            if (RewardsUserInfoManager.getInstance().getUserInfo() == null) {
                try {
                    // A hashing failure is swallowed, leaving userHash as it was but still caching
                    // the user.
                    rewardsUserInfo.userHash = MarketingUtils.SHA256(rewardsUserInfo.userId);
                } catch (Exception ignored) {
                }
                RewardsUserInfoManager.getInstance().updateUserInfo(rewardsUserInfo);
                return;
            }
            // Otherwise the cached object is updated in place: userId and its hash change only
            // when the id differs, while apMemberSigned and apUserId are always overwritten.
            RewardsUserInfo userInfo = RewardsUserInfoManager.getInstance().getUserInfo();
            if (!TextUtils.equals(userInfo.userId, rewardsUserInfo.userId)) {
                userInfo.userId = rewardsUserInfo.userId;
                try {
                    userInfo.userHash = MarketingUtils.SHA256(rewardsUserInfo.userId);
                } catch (Exception ignored) {
                }
            }
            userInfo.apMemberSigned = rewardsUserInfo.apMemberSigned;
            userInfo.apUserId = rewardsUserInfo.apUserId;
        }
    }

    /**
     * Checks run in order and the first failure emits a data_invalid event tagged with positionId,
     * any non-empty bizSceneData and an errorType: null data carries no errorType, empty data
     * gives missSignData, and missing configJson or a signBlockInfo without spaceProperties gives
     * missSignIn.
     */
    private static boolean isValidPosition(PositionData positionData, String str, JSONObject bizSceneData) {
        HashMap hashMap = new HashMap();
        // With no id from the caller, the report falls back to the position's own id.
        if (TextUtils.isEmpty(str) && positionData != null) {
            str = positionData.positionId;
        }
        hashMap.put("positionId", str);
        String str2 = "errorType";
        if (!(bizSceneData == null || bizSceneData.isEmpty())) {
            hashMap.put("bizSceneData", bizSceneData.toJSONString());
        }
        String str3 = "data_invalid";
        if (positionData == null) {
            LogliteUtils.reportEvent(str3, hashMap);
            return false;
        } else if (positionData.data == null || positionData.data.isEmpty()) {
            hashMap.put(str2, "missSignData");
            LogliteUtils.reportEvent(str3, hashMap);
            return false;
        } else if (TextUtils.isEmpty(positionData.configJson)) {
            hashMap.put(str2, "missSignIn");
            LogliteUtils.reportEvent(str3, hashMap);
            return false;
        } else {
            // If configJson is not valid JSON, parsing throws and the exception reaches the
            // calling query's catch instead of producing a report here.
            AgreementConfig agreementConfig = TypeUtils.castToJavaBean(JSON.parseObject(positionData.configJson).get("signBlockInfo"), AgreementConfig.class);
            if (agreementConfig != null && agreementConfig.spaceProperties != null) {
                return true;
            }
            hashMap.put(str2, "missSignIn");
            LogliteUtils.reportEvent(str3, hashMap);
            return false;
        }
    }
}
