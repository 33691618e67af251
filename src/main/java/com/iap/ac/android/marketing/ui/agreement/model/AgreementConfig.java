package com.iap.ac.android.marketing.ui.agreement.model;

import unnamed.getDefaultDarkScrimannotations;

public class AgreementConfig {
    public getDefaultDarkScrimannotations $bizTag;
    public getDefaultDarkScrimannotations $spm;
    public SpaceProperties spaceProperties;

    /**
     * Holds one display config for each agreement state; either field may be null when absent.
     */
    public static class SpaceProperties {
        public AgreementSignedConfig signed;
        public AgreementUnsignedConfig unsigned;
    }
}
