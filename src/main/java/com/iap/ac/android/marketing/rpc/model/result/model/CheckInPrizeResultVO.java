/*
 * One check-in prize outcome with asset and order ids, award type, status, failure reason and
 * campaign id, all strings.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

public class CheckInPrizeResultVO {
    public String awardAssetId;
    public String awardOrderId;
    public String awardType;
    public String failReason;
    public String status;
    public String campaignId;
}
