/*
 * Handles the "dial" and "call" bridge actions. Parameters are checked first, then the CALL_PHONE
 * permission is requested through a builder that holds two callbacks. On grant, the "phone" value
 * is parsed and a DIAL or CALL intent is started on the context in values_2, and the result is
 * reported through the callback. On denial, a no-permission message is sent instead. Bad input
 * yields a PARAM_ERR status through callback.valueOf.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class fromInclusive extends onPageStarted {
    /**
     * getActions returns this same array instance, not a copy.
     */
    private static final String[] ACTIONS = {"dial", "call"};

    public fromInclusive() {
    }

    public static String[] getActions() {
        return ACTIONS;
    }

    @Override
    public final boolean valueOf(String service, String params, ActivityViewModelLazyKtviewModels3 callback) {
        boolean handled = false;
        if ("dial".equals(service) || "call".equals(service)) {
            this.handleCall(service, params, callback);
            handled = true;
        }
        return handled;
    }

    private boolean handleCall(final String service, final String params, final ActivityViewModelLazyKtviewModels3 callback) {
        // Empty or "{}" parameters are rejected at once, with no permission request.
        if (!TextUtils.isEmpty(params) && !"{}".equals(params)) {
            try {
                // CALL_PHONE is requested for both actions, including "dial".
                final getActivityResultRegistry.asBinder builder = getActivityResultRegistry.asInterface(this.values_2, new String[]{"android.permission.CALL_PHONE"});
                final fromInclusive outer = this;
                // runs once the call permission is granted
                builder.asInterface = new Runnable() {
                    @Override
                    public final void run() {
                        JSONObject paramsJson;
                        String valstr;
                        try {
                            paramsJson = new JSONObject(params);
                            valstr = paramsJson.optString("phone");
                            // A phone of "" or "{}" counts as invalid. For example,
                            // {"phone":"123"} with "dial" starts ACTION_DIAL on "tel:123".
                            if (!TextUtils.isEmpty(valstr) && !"{}".equals(valstr)) {
                                String action;
                                Context context;
                                Intent intent;
                                if ("dial".equals(service)) {
                                    action = "tel:";
                                    StringBuilder uribuilder = new StringBuilder();
                                    action = uribuilder.append(action).append(valstr).toString();
                                    context = outer.values_2;
                                    intent = new Intent("android.intent.action.DIAL");
                                    intent.setData(Uri.parse(action));
                                    context.startActivity(intent);
                                } else if ("call".equals(service)) {
                                    action = "tel:";
                                    StringBuilder uribuilder = new StringBuilder();
                                    action = uribuilder.append(action).append(valstr).toString();
                                    context = outer.values_2;
                                    intent = new Intent("android.intent.action.CALL");
                                    intent.setData(Uri.parse(action));
                                    context.startActivity(intent);
                                }

                                // Uses a shared static response, sets its values field to 1, and
                                // sends it through callback.asInterface.
                                swipeEdge response = swipeEdge.ICustomTabsCallbackStub;
                                if (response != null) {
                                    response.values = 1;
                                    callback.asInterface(response.valueOf());
                                }

                                return;
                            } else {
                                // This shared static response is changed in place, so each put
                                // overwrites the previous status and message.
                                swipeEdge nativeResponse = swipeEdge.asInterface;
                                try {
                                    nativeResponse.valueOf.put("status", "PARAM_ERR");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                try {
                                    nativeResponse.valueOf.put("message", "Invalid parameter ");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (nativeResponse != null) {
                                    callback.valueOf(nativeResponse.valueOf());
                                }
                                return;
                            }
                        } catch (JSONException parseError) {
                            swipeEdge nativeResponse = swipeEdge.asInterface;
                            try {
                                nativeResponse.valueOf.put("status", "PARAM_ERR");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (nativeResponse != null) {
                                callback.valueOf(nativeResponse.valueOf());
                            }
                            return;
                        }
                    }
                };
                // runs when the call permission is denied
                builder.ICustomTabsCallbackStub = new Runnable() {
                    @Override
                    public final void run() {
                        // A fresh response is built on each denial, and it carries "msg" rather
                        // than "status".
                        swipeEdge nativeResponse = new swipeEdge();
                        try {
                            nativeResponse.valueOf.put("msg", "HY_NO_PERMISSION");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callback.valueOf(nativeResponse.valueOf());
                    }
                };
                // Starts the permission request configured above.
                builder.asBinder();
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            swipeEdge nativeResponse = swipeEdge.asInterface;
            try {
                nativeResponse.valueOf.put("status", "PARAM_ERR");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (nativeResponse != null) {
                callback.valueOf(nativeResponse.valueOf());
            }
        }

        // Always true, whatever the outcome.
        return true;
    }
}
