/*
 * Plain data holder describing one benefit: its action, display text, template, campaign, status,
 * asset and icon, all kept as strings.
 */
package com.iap.ac.android.marketing.ui.content.model;

public class Benefit {

    public String action;
    public String actionLabel;
    public String actionContent;

    public String benefitTemplateId;
    public String contentType;
    public String benefitName;
    public String benefitDesc;
    public String keyBenefitDesc;

    public String campaignId;

    public String status;

    public String assetId;

    public String icon;

}
