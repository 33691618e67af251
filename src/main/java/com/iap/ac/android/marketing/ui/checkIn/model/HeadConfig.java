/*
 * Holds header image and color strings, mapped by fastjson from the headerConfig object.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class HeadConfig {
    public String backgroundImage;
    public String titleNormalImage;
    public String titleDisableImage;
    public String titleColor;
    public String subTitleColor;
}
