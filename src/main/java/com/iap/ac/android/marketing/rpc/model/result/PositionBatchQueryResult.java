/*
 * Batch form of PositionQueryResult: one RewardsUserInfo with a list of PositionDeliveryInfoVO,
 * without a top-level position id or extendInfo.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import com.iap.ac.android.marketing.rpc.model.result.model.PositionDeliveryInfoVO;
import com.iap.ac.android.marketing.user.RewardsUserInfo;

import java.util.List;

public class PositionBatchQueryResult extends MarketingBaseRpcResult {
    public RewardsUserInfo userInfo;
    public List<PositionDeliveryInfoVO> positionDeliveryInfos;
}
