// Stand-in for the IAP Connect plug-in SDK's action callback (not served).
package com.iap.ac.android.acs.plugin.downgrade.handler;

import org.json.JSONObject;

public interface IActionHandlerCallback {
    void onHandleSuccess(JSONObject result);

    void onHandleFailure(JSONObject result);
}
