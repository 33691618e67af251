/*
 * Plain data holder for agreement display settings, split into a signed and an unsigned
 * configuration beside two raw fastjson objects.
 */
package com.iap.ac.android.marketing.ui.agreement.model;

import com.alibaba.fastjson.JSONObject;

public class AgreementConfig {
    public JSONObject $bizTag;
    public JSONObject $spm;
    public SpaceProperties spaceProperties;

    public static class SpaceProperties {
        public AgreementSignedConfig signed;
        public AgreementUnsignedConfig unsigned;
    }
}
