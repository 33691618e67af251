// Stand-in for the IAP Connect scene router (not served): opens the scene's "url" parameter with
// the system's view intent; a scene without a url fails.
package com.iap.ac.android.acs.plugin.downgrade.router;

import android.content.Intent;
import android.net.Uri;

import com.iap.ac.android.acs.plugin.core.IAPConnectPluginContext;
import com.iap.ac.android.acs.plugin.downgrade.handler.IActionHandlerCallback;

import org.json.JSONObject;

public class BizSceneNavigateManager {
    private static final BizSceneNavigateManager INSTANCE = new BizSceneNavigateManager();

    public static BizSceneNavigateManager getInstance() {
        return INSTANCE;
    }

    public void navigate(IAPConnectPluginContext pluginContext, String sceneCode, IActionHandlerCallback callback) {
        JSONObject param = pluginContext.jsParameters == null ? null : pluginContext.jsParameters.optJSONObject("param");
        String url = param == null ? null : param.optString("url", null);
        if (url == null) {
            callback.onHandleFailure(new JSONObject());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pluginContext.context.startActivity(intent);
        callback.onHandleSuccess(new JSONObject());
    }
}
