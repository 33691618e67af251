/*
 * Settings shown once an agreement is signed.
 */
package com.iap.ac.android.marketing.ui.agreement.model;

public class AgreementSignedConfig {
    public String actionLabel;
    public String actionType;
    public String actionURL;
    public String tips;

    /**
     * For actionType "REWARDS_HOME" a fixed mini-program link replaces actionURL; any other or
     * null type returns actionURL as stored.
     */
    public String getActionURL() {
        if (actionType != null && actionType.equals("REWARDS_HOME")) {
            return "acsc://mini-program?appId=YOUR_MINI_PROGRAM_APP_ID&extraData=%7B%22chInfo%22%3A%22gol_promo%22%7D";
        }
        return actionURL;
    }
}
