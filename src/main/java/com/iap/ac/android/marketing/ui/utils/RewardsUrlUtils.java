/*
 * Builds the deep links for the rewards home page and for a voucher's detail page. Each link comes
 * from the configured template when one is set, and from a built-in default otherwise.
 */
package com.iap.ac.android.marketing.ui.utils;

import android.text.TextUtils;

import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;

public class RewardsUrlUtils {

    /**
     * Default voucher-detail link; the {VOUCHER_ID} token is replaced with the voucher id by
     * getRewardsVoucherUrl.
     */
    public static final String REWARDS_VOUCHER_URL = "acsc://mini-program?appId=YOUR_APP_ID&extraData=%7B%22chInfo%22%3A%22gol_promo%22%2C%22voucherId%22%3A%22{VOUCHER_ID}%22%7D&path=%2Fpages%2Fvoucher-detail%2Fvoucher-detail";

    public static String getRewardHomeUrl(CheckInConfig config) {
        // A null config or an empty configured URL both fall through to the built-in default.
        if (config != null && !TextUtils.isEmpty(config.rewardsHomeUrl)) {
            return config.rewardsHomeUrl;
        } else {
            return "acsc://mini-program?appId=YOUR_APP_ID&extraData=%7B%22chInfo%22%3A%22gol_promo%22%7D";
        }
    }

    public static String getRewardsVoucherUrl(CheckInConfig config, String id) {
        if (config != null && !TextUtils.isEmpty(config.rewardsVoucherDetailUrl)) {
            // The configured template has its literal "(VOUCHER_ID)" token replaced, while the
            // default has its "{VOUCHER_ID}" token replaced; a configured URL without that exact
            // token comes back unchanged.
            return config.rewardsVoucherDetailUrl.replace("(VOUCHER_ID)", id);
        } else {
            return REWARDS_VOUCHER_URL.replace("{VOUCHER_ID}", id);
        }
    }
}
