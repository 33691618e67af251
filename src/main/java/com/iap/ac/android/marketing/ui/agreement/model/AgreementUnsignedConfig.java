/*
 * Settings for showing an agreement the user has not yet signed.
 */
package com.iap.ac.android.marketing.ui.agreement.model;

import java.util.List;

public class AgreementUnsignedConfig {
    /**
     * Boxed so it can stay null when absent, while isHideSelect defaults to false.
     */
    public Boolean defaultChecked;
    public boolean isHideSelect;
    public String link;
    public List<LinkItem> linkContent;
    public String signLink;
    public String signatureType;
    public String title;

    public static class LinkItem {
        public String link;
        public String text;
    }
}
