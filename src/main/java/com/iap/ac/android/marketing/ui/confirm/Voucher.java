/*
 * Target of fastjson conversion of the popup data; each field fills one popup view.
 */
package com.iap.ac.android.marketing.ui.confirm;

public class Voucher {
    public String benefitName;
    public String keyBenefitDesc;
    public String icon;
    public String couponLimitBrief;
    public String tipText;
    public String brandName;
}
