/*
 * Holds the prize popup's background image and text color strings, plus those of its confirm
 * button, mapped from prizePopupConfig.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class PrizePopupConfigConfig {
    public String backgroundImage;
    public String contentTextColor;
    public String confirmButtonBackgroundImage;
    public String confirmButtonTextColor;
}
