// Stand-in for the IAP Connect plug-in SDK's call context (not served): only the read fields.
package com.iap.ac.android.acs.plugin.core;

import android.content.Context;

import org.json.JSONObject;

public class IAPConnectPluginContext {
    public final Context context;
    public String miniProgramAppID;
    public JSONObject jsParameters;

    public IAPConnectPluginContext(Context context) {
        this.context = context;
    }
}
