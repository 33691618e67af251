/*
 * Server state for one prize stage; prizeRequireSignInDays picks which day's Task receives the
 * prize.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class PrizeStage {
    public String campaignId;
    public String prizeId;
    public int prizeRequireSignInDays;
    public String status;
    public String awardAssetId;
    public String awardType;
    public boolean needAuth;
}
