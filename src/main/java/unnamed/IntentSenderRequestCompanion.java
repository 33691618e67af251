/*
 * Handles the "getAuthCode" bridge action. It looks up an AuthorizeService in the ServiceRegistry,
 * reads a non-empty "scopes" array from the JSON params, and then posts a Runnable to the
 * TaskExecutor. Each failure is answered through the callback with HY_PARAM_ERR and a msg: no
 * registered service, an empty scope list, or params that fail to parse. handle returns true for
 * this action whatever the outcome, and false for any other.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntentSenderRequestCompanion extends JsBridgePlugin {
    private static final String[] ACTIONS = {"getAuthCode"};

    public static String[] getActions() {
        return ACTIONS;
    }

    @Override
    public final boolean handle(String action, String str, final BridgeCallback callback) {
        if (TextUtils.equals(action, "getAuthCode")) {
            // The service is checked before any parsing, so a missing service is reported even
            // when the params are malformed.
            AuthorizeService authService = (AuthorizeService) ServiceRegistry.Holder.getInstance().getService(AuthorizeService.class.getName());
            if (authService == null) {
                swipeEdgeResult result = new swipeEdgeResult();
                result.setErrorType("HY_PARAM_ERR");
                try {
                    result.data.put("msg", "superapp should implement user authorize");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.error(result.build());
            } else {
                try {
                    // getJSONArray throws when "scopes" is missing or not an array, which leads to
                    // the "json is illegal" branch. getString converts non-string elements to
                    // text, e.g. [1,"a"] gives the scopes "1" and "a".
                    JSONArray jSONArray = new JSONObject(str).getJSONArray("scopes");
                    List scopes = new ArrayList();
                    if (jSONArray.length() > 0) {
                        for (int i = 0; i != jSONArray.length(); i++) {
                            scopes.add(jSONArray.getString(i));
                        }
                    }
                    // An empty array such as {"scopes": []} gets this far with no scopes and is
                    // rejected as "param is illegal".
                    if (scopes.isEmpty()) {
                        swipeEdgeResult result2 = new swipeEdgeResult();
                        result2.setErrorType("HY_PARAM_ERR");
                        try {
                            result2.data.put("msg", "param is illegal");
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                        callback.error(result2.build());
                    } else {
                        AuthCodeListener listener = new AuthCodeListener() {};
                        String pageId = this.page.getId();
                        TaskExecutor.getInstance().post(new Runnable() {
                            @Override
                            public final void run() {
                                Context context = IntentSenderRequestCompanion.this.context;
                            }
                        });
                    }
                } catch (JSONException e22) {
                    swipeEdgeResult result3 = new swipeEdgeResult();
                    result3.setErrorType("HY_PARAM_ERR");
                    try {
                        result3.data.put("msg", "json is illegal");
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    callback.error(result3.build());
                }
            }
            return true;
        }
        return false;
    }
}
