/*
 * Request carrying campaign, request and position ids on top of the inherited extParams and
 * envInfo.
 */
package com.iap.ac.android.marketing.rpc.model.request;

public class ApplyCampaignForDynamicRequest extends MarketingBaseRpcRequest {
    public String campaignId;
    public String requestId;
    public String positionId;
}
