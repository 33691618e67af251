package com.iap.ac.android.marketing.ui.confirm;

import unnamed.JsonObject;

/**
 * Payload for a confirm popup; data is bound to a Voucher and spmInfo drives click and exposure
 * tracking.
 */
public class ConfirmPopupData {
    public static class SpmInfo {
        public JsonObject spm;
        public JsonObject bizTag;
        public JsonObject extInfo;
    }

    public String type;
    public JsonObject data;
    public SpmInfo spmInfo;
}
