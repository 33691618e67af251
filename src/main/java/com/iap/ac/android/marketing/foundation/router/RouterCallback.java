/*
 * Receives the JSON outcome of a routing attempt, either success or failure.
 */
package com.iap.ac.android.marketing.foundation.router;

import org.json.JSONObject;

public interface RouterCallback {
    void onSuccess(JSONObject result);
    void onFailed(JSONObject result);
}
