/*
 * Result of a dynamic campaign apply: a business number, apply status string, list of PrizeInfoVO
 * and a ViewDiffVO, with success and errors inherited.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import com.iap.ac.android.marketing.rpc.model.result.model.PrizeInfoVO;
import com.iap.ac.android.marketing.rpc.model.result.model.ViewDiffVO;

import java.util.List;

public class ApplyCampaignForDynamicResult extends MarketingBaseRpcResult {
    public String bizNo;
    public String applyStatus;
    public List<PrizeInfoVO> prizeInfos;
    public ViewDiffVO viewDiff;
}
