/*
 * Holds what ConfirmPopupView.show consumes: data is converted to a Voucher for display, and
 * spmInfo supplies tracking keys, tags and extra tags.
 */
package com.iap.ac.android.marketing.ui.confirm;

import com.alibaba.fastjson.JSONObject;

public class ConfirmPopupData {
    public static class SpmInfo {
        public JSONObject spm;
        public JSONObject bizTag;
        public JSONObject extInfo;
    }

    public String type;
    public JSONObject data;
    public SpmInfo spmInfo;
}
