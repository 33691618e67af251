/*
 * Request carrying a campaign id and a request id on top of the base request's extParams and
 * envInfo.
 */
package com.iap.ac.android.marketing.rpc.model.request;

public class ApplyCampaignRequest extends MarketingBaseRpcRequest {
    public String campaignId;
    public String requestId;
}
