/*
 * Plain data holder for an advert: the link to open and the image to show.
 */
package com.iap.ac.android.marketing.ui.content.model;

public class Ad {

    public String actionUrl;

    public String imageUrl;

}
