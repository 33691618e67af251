/*
 * Serves two bridge actions for the container's title bar. "update" copies only the keys present
 * in the JSON params into a TitleBarOptions. It then posts a Runnable to the UI thread that
 * applies each non-null option to the views, and reports success without waiting for that
 * Runnable; malformed JSON yields HY_PARAM_ERR. "getHeight" puts the bar's height, the screen size
 * in pixels and the action bar height into the result data. It fails with HY_FAILED when the
 * context is not a ContainerActivity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentSenderRequestBuilder extends JsBridgePlugin {
    private static final String[] ACTIONS = {"update", "getHeight"};

    public static String[] getActions() {
        return ACTIONS;
    }

    @Override
    public final boolean handle(String str, String str2, BridgeCallback callback) {
        if (TextUtils.equals(str, "update")) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                final TitleBarOptions options = new TitleBarOptions();
                // Each has() check leaves absent keys null, so the UI pass skips those properties.
                // A present key with a non-string value is still stored, because optString
                // converts it to its string form.
                if (jSONObject.has("title")) {
                    options.title = jSONObject.optString("title");
                }
                if (jSONObject.has("titleColor")) {
                    options.titleColor = jSONObject.optString("titleColor");
                }
                if (jSONObject.has("barStyle")) {
                    options.barStyle = jSONObject.optString("barStyle");
                }
                if (jSONObject.has("backgroundColor")) {
                    options.backgroundColor = jSONObject.optString("backgroundColor");
                }
                if (jSONObject.has("hideBackButton")) {
                    options.hideBackButton = jSONObject.optString("hideBackButton");
                }
                if (jSONObject.has("theme")) {
                    options.theme = jSONObject.optString("theme");
                }
                ((container.ContainerActivity) this.context).runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        int backgroundColor;
                        int titleColor;
                        Activity activity = (container.ContainerActivity) IntentSenderRequestBuilder.this.context;
                        TitleBarOptions barOptions = options;
                        // Only applies while the title bar is visible
                        if (barOptions != null && activity.findViewById(2131362752).getVisibility() == 0) {
                            if (barOptions.title != null) {
                                ((TextView) activity.findViewById(2131363090)).setText(barOptions.title);
                            }
                            if (barOptions.titleColor != null) {
                                try {
                                    TextView textView = (TextView) activity.findViewById(2131363090);
                                    // Colors are accepted with or without a leading '#', e.g.
                                    // "ff0000" becomes "#ff0000" before parsing. An unparseable
                                    // value throws IllegalArgumentException, which is caught so
                                    // only this property is skipped and the later options still
                                    // apply.
                                    if (barOptions.titleColor.startsWith("#")) {
                                        titleColor = Color.parseColor(barOptions.titleColor);
                                    } else {
                                        titleColor = Color.parseColor("#" + barOptions.titleColor);
                                    }
                                    textView.setTextColor(titleColor);
                                } catch (IllegalArgumentException unused) {
                                }
                            }
                            if (barOptions.barStyle != null) {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.findViewById(2131362163).getLayoutParams();
                                // For "normal" the adjusted view is placed below the bar
                                // (RelativeLayout.BELOW, rule 3) and its ALIGN_PARENT_TOP rule
                                // (10) is cleared by passing 0. For "float" it is aligned to the
                                // parent top. Any other barStyle value changes nothing.
                                if (TextUtils.equals("normal", barOptions.barStyle)) {
                                    layoutParams.addRule(3, 2131362752);
                                    layoutParams.addRule(10, 0);
                                    activity.findViewById(2131362163).setLayoutParams(layoutParams);
                                } else if (TextUtils.equals("float", barOptions.barStyle)) {
                                    layoutParams.addRule(10);
                                    activity.findViewById(2131362163).setLayoutParams(layoutParams);
                                }
                            }
                            if (barOptions.backgroundColor != null) {
                                try {
                                    // The background color uses the same '#' prefixing and the
                                    // same per-property catch as the title color.
                                    if (barOptions.backgroundColor.startsWith("#")) {
                                        backgroundColor = Color.parseColor(barOptions.backgroundColor);
                                    } else {
                                        backgroundColor = Color.parseColor("#" + barOptions.backgroundColor);
                                    }
                                    activity.findViewById(2131362752).setBackgroundColor(backgroundColor);
                                } catch (IllegalArgumentException unused2) {
                                }
                            }
                            if (barOptions.hideBackButton != null) {
                                View backButton = activity.findViewById(2131362167);
                                // Boolean.parseBoolean is true only for "true" in any letter case.
                                // "true" hides the button (8, View.GONE), and any other string
                                // shows it (0, View.VISIBLE).
                                int i = 0;
                                if (Boolean.parseBoolean(barOptions.hideBackButton)) {
                                    i = 8;
                                }
                                backButton.setVisibility(i);
                            }
                            if (barOptions.theme != null) {
                                // The light and dark branches set the same views and differ only
                                // in the drawables chosen and the flag passed to
                                // darkStatusBarFont. A theme value other than "light" or "dark"
                                // changes nothing.
                                if (TextUtils.equals("light", barOptions.theme)) {
                                    ((ImageView) activity.findViewById(2131362324)).setImageResource(2131231136);
                                    ((ImageView) activity.findViewById(2131362325)).setImageResource(2131231141);
                                    ((ImageView) activity.findViewById(2131362325)).setTag("light");
                                    activity.findViewById(2131362567).setBackgroundResource(2131231133);
                                    ((ImageView) activity.findViewById(2131362323)).setImageResource(2131231143);
                                    // If the activity contains the view looked up here, it is
                                    // stored as the helper's titleBarView. fitMode is set to 3
                                    // only while it is still 0, so a mode chosen earlier is kept.
                                    ThemedSpinnerAdapterHelper lightHelper = ThemedSpinnerAdapterHelper.forActivity(activity);
                                    View lightTitleBar = lightHelper.activity.findViewById(2131362853);
                                    if (lightTitleBar != null) {
                                        lightHelper.barParams.titleBarView = lightTitleBar;
                                        if (lightHelper.fitMode == 0) {
                                            lightHelper.fitMode = 3;
                                        }
                                    }
                                    // The light theme passes false and the dark branch passes
                                    // true. apply() is called last, after titleBarView and fitMode
                                    // have been set on the same helper.
                                    lightHelper.darkStatusBarFont(false).apply();
                                } else if (TextUtils.equals("dark", barOptions.theme)) {
                                    ((ImageView) activity.findViewById(2131362324)).setImageResource(2131231134);
                                    ((ImageView) activity.findViewById(2131362325)).setImageResource(2131231139);
                                    ((ImageView) activity.findViewById(2131362325)).setTag("dark");
                                    activity.findViewById(2131362567).setBackgroundResource(2131231132);
                                    ((ImageView) activity.findViewById(2131362323)).setImageResource(2131231142);
                                    // Mirrors the light branch step for step, with dark drawables.
                                    ThemedSpinnerAdapterHelper darkHelper = ThemedSpinnerAdapterHelper.forActivity(activity);
                                    View darkTitleBar = darkHelper.activity.findViewById(2131362853);
                                    if (darkTitleBar != null) {
                                        darkHelper.barParams.titleBarView = darkTitleBar;
                                        if (darkHelper.fitMode == 0) {
                                            darkHelper.fitMode = 3;
                                        }
                                    }
                                    darkHelper.darkStatusBarFont(true).apply();
                                }
                            }
                        }
                    }
                });
                // Success only means the params parsed and the Runnable was posted. A hidden bar
                // or an unparseable color still yields status 1.
                swipeEdgeResult result = new swipeEdgeResult();
                result.status = 1;
                result.status = 1;
                callback.success(result.build());
            } catch (JSONException unused) {
                swipeEdgeResult result2 = new swipeEdgeResult();
                result2.setErrorType("HY_PARAM_ERR");
                callback.error(result2.build());
            }
        } else if (TextUtils.equals(str, "getHeight")) {
            swipeEdgeResult result3 = new swipeEdgeResult();
            // The instanceof check guards the casts below; any other context gets HY_FAILED.
            if (this.context instanceof container.ContainerActivity) {
                result3.status = 1;
                // A view reports height 0 until it has been laid out, so a call made before the
                // first layout returns height 0.
                Integer height = Integer.valueOf(((container.ContainerActivity) this.context).findViewById(2131362752).getHeight());
                if (height != null) {
                    try {
                        result3.data.put("height", height);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Screen dimensions come from the resources' DisplayMetrics in pixels, e.g. a
                // 1080x2340 display gives screenWidth 1080 and screenHeight 2340.
                DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
                Integer screenWidth = Integer.valueOf(displayMetrics.widthPixels);
                if (screenWidth != null) {
                    try {
                        result3.data.put("screenWidth", screenWidth);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                Integer screenHeight = Integer.valueOf(displayMetrics.heightPixels);
                if (screenHeight != null) {
                    try {
                        result3.data.put("screenHeight", screenHeight);
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                }
                // actionBarHeight is computed by ThemedSpinnerAdapterHelper from the activity,
                // separately from the bar view's measured height above.
                Integer actionBarHeight = Integer.valueOf(ThemedSpinnerAdapterHelper.getActionBarHeight((container.ContainerActivity) this.context));
                if (actionBarHeight != null) {
                    try {
                        result3.data.put("actionBarHeight", actionBarHeight);
                    } catch (JSONException e4) {
                        e4.printStackTrace();
                    }
                }
                result3.status = 1;
                callback.success(result3.build());
            } else {
                result3.setErrorType("HY_FAILED");
                callback.error(result3.build());
            }
        }
        // Both known actions reach this return after answering the callback; unknown actions reach
        // it without any callback.
        return false;
    }
}
