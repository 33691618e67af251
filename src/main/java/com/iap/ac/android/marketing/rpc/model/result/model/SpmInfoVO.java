/*
 * Pairs a business tag with an spm string.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

public class SpmInfoVO {
    public String bizTag;
    public String spm;
}
