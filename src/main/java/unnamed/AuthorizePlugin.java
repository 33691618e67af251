/*
 * Answers the "authorize" bridge action by always failing with HY_FAILED and a message about the
 * authorization switch, sent through callback.error. Any other action returns false, meaning not
 * handled.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;

public class AuthorizePlugin extends ApiPlugin {
    private static final String[] AUTHORIZE_ACTIONS = {"authorize"};
    private final AuthorizeHandler authorizeHandler = new AuthorizeHandler() {
    };

    /**
     * The action names this plugin answers to.
     */
    public static String[] getActions() {
        return AUTHORIZE_ACTIONS;
    }

    @Override // unnamed.ApiPlugin
    public final boolean execute(String action, String params, JsCallback callback) {
        // The match result doubles as the return value, so a call counts as handled only for
        // "authorize".
        boolean handled = TextUtils.equals(action, "authorize");
        if (handled) {
            boolean permissionEnabled = SdkContext.getInstance().options.permissionEnabled;
            BridgeResult result = new BridgeResult();
            result.setResult("HY_FAILED");
            try {
                result.data.put("msg", "You need to configure the authorization switch to apply for authorization");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.error(result.toJsonString());
        }
        return handled;
    }
}
