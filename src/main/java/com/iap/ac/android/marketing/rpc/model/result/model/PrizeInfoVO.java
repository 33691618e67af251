/*
 * One prize with string ids, name and type, and its amount as a MoneyView.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

public class PrizeInfoVO {
    public String prizeId;
    public String prizeName;
    public String prizeType;
    public String awardAssetId;
    public String campaignId;
    public MoneyView amount;
}
