/*
 * Result for a single position: its id, the user info, one PositionDeliveryInfoVO and a free-form
 * JSON extendInfo, plus inherited success and error fields.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import com.iap.ac.android.marketing.rpc.model.result.model.PositionDeliveryInfoVO;
import com.iap.ac.android.marketing.user.RewardsUserInfo;

import com.alibaba.fastjson.JSONObject;

public class PositionQueryResult extends MarketingBaseRpcResult {
    public String positionId;
    public RewardsUserInfo userInfo;
    public PositionDeliveryInfoVO positionDeliveryInfo;
    public JSONObject extendInfo;
}
