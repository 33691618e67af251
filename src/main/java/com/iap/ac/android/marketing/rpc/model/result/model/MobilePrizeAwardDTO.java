/*
 * One prize entry of InvokeLotteryResult, all strings: id, name, type, picture, award asset and
 * order ids, failure reason and campaign id.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

public class MobilePrizeAwardDTO {
    public String prizeId;
    public String prizeName;
    public String prizeType;
    public String pic;
    public String awardAssetId;
    public String failReason;
    public String campaignId;
    public String awardOrderId;
}
