/*
 * Display data for one prize, put together by CheckInConfig from a matched PrizeConfig and
 * PrizeStage. isCashback compares awardType with the cashback constant, and a null awardType gives
 * false.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class Prize {
    public static final String AWARD_TYPE_CASHBACK = "APLUS_WALLET_CASH_BACK";
    public String id;
    public String prizeName;
    public String name;
    public String pic;
    public String status;
    public String assetId;
    public String awardType;
    public String thumbnail;
    public String signThumbnail;
    public boolean needAuth;

    public boolean isCashback() {
        return awardType != null && awardType.equals(AWARD_TYPE_CASHBACK);
    }
}
