/*
 * Component names that SpmData uses to select per-component tracking keys and tags for the claim
 * and use buttons, a successful claim, and the ad banner.
 */
package com.iap.ac.android.marketing.ui.content;

public class ContentViewSpmDefine {
    public static final String ClaimVoucherButton = "ClaimVoucherButton";
    public static final String UseVoucherButton = "UseVoucherButton";
    public static final String ClaimVoucherSuccess = "ClaimVoucherSuccess";
    public static final String BannerImage = "BannerImage";
}
