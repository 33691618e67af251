/*
 * Request carrying only a task campaign id beyond the base request fields.
 */
package com.iap.ac.android.marketing.rpc.model.request;

public class CheckInRequest extends MarketingBaseRpcRequest {
    public String taskCampaignId;
}
