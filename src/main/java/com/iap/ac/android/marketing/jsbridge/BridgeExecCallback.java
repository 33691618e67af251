/*
 * Receives either a JSON result or an error from a bridge execution.
 */
package com.iap.ac.android.marketing.jsbridge;

import com.alibaba.fastjson.JSONObject;

public interface BridgeExecCallback {
    void onResult(JSONObject result);

    void onError(Throwable t);
}
