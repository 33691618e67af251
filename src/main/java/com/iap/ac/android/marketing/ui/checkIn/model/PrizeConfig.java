/*
 * Holds a configured prize's texts and icons, matched to a PrizeStage by prizeId in CheckInConfig.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class PrizeConfig {
    public String prizeName;
    public String prizeId;
    public String prizeBigIcon;
    public String prizeSignedIcon;
    public String prizeBenefit;
    public String prizeSmallIcon;
}
