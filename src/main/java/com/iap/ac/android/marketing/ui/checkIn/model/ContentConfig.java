/*
 * Holds content-area color strings; TaskViewFold parses subTitleColor to color the day label.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

public class ContentConfig {
    public String backgroundColor;
    public String subTitleColor;
    public String textHighlightColor;
}
