/*
 * Answers the "getSetting" bridge action by always failing with HY_FAILED and the
 * authorization-switch message. It returns true for every action, even ones it ignores.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;

public class SettingPlugin extends ApiPlugin {
    private static final String[] GET_SETTING_ACTIONS = {"getSetting"};

    /**
     * The action names this plugin answers to.
     */
    public static String[] getActions() {
        return GET_SETTING_ACTIONS;
    }

    @Override // unnamed.ApiPlugin
    public final boolean execute(String action, String params, JsCallback callback) {
        if (TextUtils.equals(action, "getSetting")) {
            boolean permissionEnabled = SdkContext.getInstance().options.permissionEnabled;
            BridgeResult result = new BridgeResult();
            result.setResult("HY_FAILED");
            try {
                result.data.put("msg", "You need to configure the authorization switch to apply for authorization");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The error is the only reply a "getSetting" call gets.
            callback.error(result.toJsonString());
        }
        return true;
    }
}
