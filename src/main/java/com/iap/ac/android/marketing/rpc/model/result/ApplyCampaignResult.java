/*
 * Result holding the campaign apply status as a string and a list of PrizeInfoVO, with success and
 * error fields inherited.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import com.iap.ac.android.marketing.rpc.model.result.model.PrizeInfoVO;

import java.util.List;

public class ApplyCampaignResult extends MarketingBaseRpcResult {
    public String campaignApplyStatus;
    public List<PrizeInfoVO> prizeInfoList;
}
