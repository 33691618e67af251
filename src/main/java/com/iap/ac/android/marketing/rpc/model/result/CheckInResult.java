/*
 * Result carrying a list of CheckInPrizeResultVO entries alongside the inherited success and error
 * fields.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import com.iap.ac.android.marketing.rpc.model.result.model.CheckInPrizeResultVO;

import java.util.List;

public class CheckInResult extends MarketingBaseRpcResult {
    public List<CheckInPrizeResultVO> prizes;
}
