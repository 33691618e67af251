/*
 * Holds one campaign's titles, prize list and rules, mapped from JSON by fastjson.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

import java.util.List;

public class CampaignConfig {
    public String title;
    public String subTitle;
    public String prizeModalHeaderImg;
    public List<PrizeConfig> prizeList;
    public String rules;
}
