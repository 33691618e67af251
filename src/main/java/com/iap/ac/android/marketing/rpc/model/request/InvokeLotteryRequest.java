/*
 * Request carrying campaign, request and position ids, the same three fields as
 * ApplyCampaignForDynamicRequest.
 */
package com.iap.ac.android.marketing.rpc.model.request;

public class InvokeLotteryRequest extends MarketingBaseRpcRequest{
    public String campaignId;
    public String requestId;
    public String positionId;
}
