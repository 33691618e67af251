package com.iap.ac.android.marketing.jsbridge;

import unnamed.JsonObject;

/**
 * Receives a bridge call outcome as either a JSON result or an error.
 */
public interface BridgeExecCallback {
    void onResult(JsonObject result);

    void onError(Throwable t);
}
