/*
 * Holds the check-in button's image and text-color strings for its normal and disabled looks,
 * mapped from the checkInBtnConfig JSON object.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class CheckInBtnConfigConfig {
    public String backgroundImageDisEnabled;
    public String backgroundImageNormal;
    public String backgroundRedirectionImage;
    public String textColor;
    public String textColorDisEnabled;
    public String selectedUrl;
}
