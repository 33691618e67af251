package com.iap.ac.android.marketing.rpc.model.result.model;

import unnamed.JsonObject;

/**
 * JSON differences to apply to a view and to its grid.
 */
public class ViewDiffVO {
    public JsonObject diff;
    public JsonObject gridDiff;
}
