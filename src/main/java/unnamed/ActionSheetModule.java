/*
 * Shows a bottom-anchored button sheet in response to a bridge "show" action and reports which
 * button the user tapped. execute checks the JSON parameters, which need a "buttons" array of 1 to
 * 8 entries. It builds a dialog with one text row per entry and stores the caller's callback and
 * "_index" for later. onClick reads those stored fields, dismisses the dialog, posts a success
 * result to the main thread and reports the event. Bad input (empty or "{}" params, invalid JSON,
 * a missing "buttons" array, or zero or more than 8 buttons) gets an immediate HY_PARAM_ERR reply
 * through callback.send and opens no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSheetModule extends BridgeModule implements View.OnClickListener {
    /**
     * The only action name execute accepts; any other name makes it return false.
     */
    private static final String[] supportedActions = new String[]{
            "show"
    };

    public static String[] getSupportedActions() {
        return supportedActions;
    }
    @Override
    public final void release() {
        super.release();
        callback = null;
    }

    /**
     * Set only when a sheet is actually shown, so a rejected request leaves any earlier pending
     * callback in place.
     */
    private BridgeCallback callback = null;
    /**
     * Holds the "_index" of the latest request, including rejected ones, and is echoed back in the
     * tap result.
     */
    private String index;
    Dialog dialog;

    @Override
    public void onClick(View v) {
        // Taps before any sheet was shown, or after release, are ignored here, and the dialog
        // stays open.
        if (callback == null) {
            return;
        }
        BridgeResult responseData = new BridgeResult();
        // Only rows in a sheet with several buttons carry a tag, so a one-button sheet sends a
        // result with no "type" key.
        String str = (String) v.getTag();
        if (str != null) {
            try {
                responseData.data.put("type", str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // optString yields "" when "_index" is absent, so after a parsed request this is non-null
        // and "_index" is sent as "" in that case.
        if (index != null) {
            try {
                responseData.data.put("_index", index);
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        }
        // The sheet closes on every handled tap, before the result is delivered.
        dialog.dismiss();
        responseData.status = 1;
        // The callback is copied into a local so the posted task uses the callback seen at tap
        // time, even if the field changes afterwards.
        BridgeCallback callback = this.callback;
        responseData.setCode("HY_SUCCESS");
        if (callback != null) {
            // The result goes through the shared executor's handler, so the callback runs later on
            // that handler's thread, not inside this click.
            MainThreadExecutor host = MainThreadExecutor.instance;
            ResultPoster poster = new ResultPoster(callback, responseData);
            host.handler.post(poster);
        }
        BridgeEventReporter.report(this.callback, "wv", ".actionsheet", responseData.toJson(), source);
    }

    @Override
    public final boolean execute(String actionName, String paramsStr, BridgeCallback callback) {
        if (TextUtils.equals(actionName, "show")) {
            // Only the exact text "{}" is caught here. Something like "{ }" goes on to parsing,
            // and then fails at getJSONArray with the JSON error reply.
            if (TextUtils.isEmpty(paramsStr) || "{}".equals(paramsStr)) {
                BridgeResult responseData = new BridgeResult();
                responseData.setCode("HY_PARAM_ERR");
                try {
                    responseData.data.put("msg", "params is empty");
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                try {
                    responseData.data.put("status", "PARAM_ERR");
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                try {
                    responseData.data.put("message", "Invalid JSON format");
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                // Error replies go straight through callback.send, unlike tap results, which are
                // posted.
                callback.send(responseData.toJson());
            } else {
                try {
                    JSONObject JSONObject = new JSONObject(paramsStr);
                    // The index is stored before the buttons are checked, so even a request
                    // rejected below overwrites it.
                    index = JSONObject.optString("_index");
                    // getJSONArray throws when "buttons" is missing or not an array, which leads
                    // to the "json is illegal" reply in the catch block.
                    JSONArray buttons = JSONObject.getJSONArray("buttons");
                    // For example, 9 buttons are rejected here, while 8 pass on to build the
                    // sheet.
                    if (buttons.length() > 8) {
                        BridgeResult responseData = new BridgeResult();
                        responseData.setCode("HY_PARAM_ERR");
                        try {
                            responseData.data.put("msg", "ActionSheet is too long. limit 8");
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        try {
                            responseData.data.put("message", "ActionSheet is too long. limit 8");
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        callback.send(responseData.toJson());
                    } else if (buttons.length() == 0) {
                        BridgeResult responseData = new BridgeResult();
                        responseData.setCode("HY_PARAM_ERR");
                        try {
                            responseData.data.put("msg", "ActionSheet is empty");
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        try {
                            responseData.data.put("message", "ActionSheet is empty");
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        callback.send(responseData.toJson());
                    } else {
                        // optString turns non-string entries into text, so a number entry 5 is
                        // shown as the label "5".
                        List list = new ArrayList<>();
                        for (int i = 0; i < buttons.length(); i++) {
                            String optString = buttons.optString(i);
                            list.add(optString);
                        }
                        this.callback = callback;
                        dialog = new Dialog(context, 2131952560);
                        dialog.setContentView(2131558542);
                        Window window = dialog.getWindow();
                        window.setGravity(80);
                        window.setWindowAnimations(2131952561);
                        window.setLayout(-1, -2);
                        // Touching outside the sheet does not close it. It closes through the
                        // dismiss view below or through a row tap.
                        dialog.setCanceledOnTouchOutside(false);
                        // Closing through this view goes to DismissClickListener, not to onClick,
                        // so this class posts no result for that case.
                        dialog.findViewById(2131363038).setOnClickListener(new DismissClickListener(dialog));
                        ViewGroup viewGroup = (ViewGroup) dialog.findViewById(2131362549);
                        // A single button gets one row with its own background, no divider and no
                        // tag.
                        if (list.size() == 1) {
                            TextView textView = (TextView) LayoutInflater.from(context).inflate(2131558540, viewGroup, false);
                            textView.setText((CharSequence) list.get(0));
                            textView.setBackgroundResource(2131231124);
                            textView.setContentDescription((CharSequence) list.get(0));
                            viewGroup.addView(textView);
                            textView.setOnClickListener(this);
                        } else {
                            LayoutInflater from = LayoutInflater.from(context);
                            // Each row except the first has a 1-pixel divider added before it. For
                            // 3 buttons the container gets row0, divider, row1, divider, row2,
                            // which is 5 children.
                            for (int i = 0; i != list.size(); i++) {
                                TextView textView2 = (TextView) from.inflate(2131558540, viewGroup, false);
                                textView2.setText((CharSequence) list.get(i));
                                textView2.setTag(list.get(i));
                                // This is the default background. It is replaced below for the
                                // first row, the last row and middle rows.
                                textView2.setBackgroundResource(2131231124);
                                textView2.setContentDescription((CharSequence) list.get(i));
                                textView2.setOnClickListener(this);
                                if (i == 0) {
                                    textView2.setBackgroundResource(2131231125);
                                } else if (i == list.size() - 1) {
                                    View itemViewa = new View(dialog.getContext());
                                    itemViewa.setBackgroundColor(Color.parseColor("#33000000"));
                                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, 1);
                                    viewGroup.addView(itemViewa, layoutParams);
                                    textView2.setBackgroundResource(2131231123);
                                } else {
                                    View view3 = new View(dialog.getContext());
                                    view3.setBackgroundColor(Color.parseColor("#33000000"));
                                    ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(-1, 1);
                                    viewGroup.addView(view3, layoutParams2);
                                    textView2.setBackgroundColor(-1);
                                }
                                // The row is added after its divider, so each divider sits above
                                // the row it belongs to.
                                viewGroup.addView(textView2);
                            }
                        }
                        // The dialog is shown only on this path. Every other path ends with an
                        // error reply instead.
                        dialog.show();
                    }
                } catch (JSONException jSONException) {
                    // This catches JSON failures from both parsing paramsStr and reading
                    // "buttons", and gives them the same reply.
                    BridgeResult responseData = new BridgeResult();
                    responseData.setCode("HY_PARAM_ERR");
                    try {
                        responseData.data.put("status", "PARAM_ERR");
                    } catch (JSONException jSONException2) {
                        jSONException2.printStackTrace();
                    }
                    try {
                        responseData.data.put("msg", "json is illegal");
                    } catch (JSONException jSONException2) {
                        jSONException2.printStackTrace();
                    }
                    try {
                        responseData.data.put("message", "Invalid parameter buttons: Invalid JSON format");
                    } catch (JSONException jSONException2) {
                        jSONException2.printStackTrace();
                    }
                    callback.send(responseData.toJson());
                }
            }
            // "show" counts as handled even when it failed, because the failure already went out
            // through the callback.
            return true;
        }
        return false;
    }
}
