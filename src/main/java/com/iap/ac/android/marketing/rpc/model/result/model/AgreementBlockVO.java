/*
 * Holds an agreement block's two configs: one for the unsigned state with title, default check and
 * link, and one for the signed state with action and tips.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

public class AgreementBlockVO {

    public static class SignedConfig {
        public String actionType;
        public String actionURL;
        public String actionLabel;
        public String tips;
    }

    public static class UnsignedConfig {
        public String title;
        public boolean defaultChecked;
        public String link;

    }

    public UnsignedConfig unsigned;
    public SignedConfig signed;

}
