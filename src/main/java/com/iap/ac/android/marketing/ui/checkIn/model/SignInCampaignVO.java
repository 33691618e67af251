/*
 * Holds a campaign id and its prize stages, used to choose the campaign config and attach prizes.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

import java.util.List;

public class SignInCampaignVO {
    public String signInCampaignId;
    public List<PrizeStage> prizeStages;
}
