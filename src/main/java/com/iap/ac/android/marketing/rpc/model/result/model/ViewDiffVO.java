/*
 * Holds two free-form JSON objects, diff and gridDiff, as carried by
 * ApplyCampaignForDynamicResult.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

import com.alibaba.fastjson.JSONObject;

public class ViewDiffVO {
    public JSONObject diff;
    public JSONObject gridDiff;
}
