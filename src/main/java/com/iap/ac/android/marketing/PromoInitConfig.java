package com.iap.ac.android.marketing;

/** Settings the promo manager is initialised with. */
public class PromoInitConfig {
    /** Gateway environment: dev, sit, pre or prod. */
    public String envType;
}
