/*
 * Static view helpers for pixel conversion, reading strings in the app's chosen locale, dark-mode
 * detection, backgrounds, text and progress colours, and toast placement. The toast position is
 * read from a JSON string carried in the position data. Most helpers catch and log failures and
 * fall back to a default, but setCornerRadius and setProgressBarColor do not.
 */
package com.iap.ac.android.marketing.ui.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.foundation.locale.LocaleManager;

import java.util.Locale;

import unnamed.PositionData;

public class UiUtils {

    private static final String TAG = "UiUtils";
    
    /**
     * Scales by densityDpi/160 and rounds; for example, 10dp at 480 dpi gives 10 * 3 = 30px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi;
        return Math.round(dpValue * (scale / 160));
    }

    public static int getPxFromDp(Context context, int dp) {
        // The cast truncates toward zero instead of rounding, so results can be one pixel below
        // dp2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Resolves the string under the LocaleManager locale, which must look like "language-region";
     * for example, "en-US" becomes Locale("en", "US"). An empty locale, a locale without a "-" or
     * any exception falls back to the context's own resources.
     */
    public static String getStringWithLocal(Context context, int resourceId) {
        try {
            String locale = LocaleManager.getInstance().getLocale();
            LogUtils.d(TAG, "locale =" + locale);
            if (TextUtils.isEmpty(locale)) {
                return context.getResources().getString(resourceId);
            }

            String[] subLocale = locale.split("-");
            if (subLocale.length < 2) {
                return context.getResources().getString(resourceId);
            }

            // Copies the current configuration so that only the locale changes and the context's
            // own configuration is left untouched.
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(new Locale(subLocale[0], subLocale[1]));

            Context contextTemp = context.createConfigurationContext(config);
            return contextTemp.getResources().getString(resourceId);
        } catch (Exception e) {
            LogUtils.d(TAG, "getStringByLanguageCode e = " + e.getMessage(), e);
            return context.getResources().getString(resourceId);
        }
    }

    public static boolean isSystemInDarkMode(Context context) {
        try {
            // Masks out the night bits of uiMode, so only an explicit night-yes counts as dark;
            // undefined or night-no give false.
            int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            LogUtils.d(TAG, "#isSystemInDarkMode e = " + e.getMessage(), e);
            return false;
        }
    }

    public static void setCornerRadius(View view, int backgroundId, int radius) {
        // The resource must be a GradientDrawable, or the cast throws; the exception is not caught
        // here.
        GradientDrawable background = (GradientDrawable) view.getResources().getDrawable(backgroundId);
        background.setCornerRadius(radius);
        view.setBackground(background);
    }

    public static void setTexViewTextColor(TextView textView, String textColor) {
        // A null or empty colour leaves the current text colour as it is, and an unparsable colour
        // is only logged.
        if (TextUtils.isEmpty(textColor)) {
            return;
        }

        try {
            textView.setTextColor(Color.parseColor(textColor));
        } catch (Exception e) {
            LogUtils.d(TAG, "#setTexViewTextColor e:" + e.getMessage(), e);
        }
    }

    /**
     * Places the toast at the top, bottom or centre from the "toastPosition" field inside the
     * "ext" object of the extJson string. Missing position data or an empty extJson returns
     * without any change.
     */
    public static void setToastPosition(Context context, PositionData toastContent, View toast) {
        if (toastContent == null || toastContent.extra == null || TextUtils.isEmpty(toastContent.extra.extJson)) {
            return;
        }

        JSONObject jsonObject = JSON.parseObject(toastContent.extra.extJson);
        JSONObject extData = jsonObject.getJSONObject("ext");

        // With no "ext" the value is "middle", and with no "toastPosition" it is null; both reach
        // the centring branch below.
        String toastPosition = extData == null ? "middle" :
                (extData.get("toastPosition") == null ? null : extData.get("toastPosition").toString());

        FrameLayout.LayoutParams lp;
        // The toast's layout params must be FrameLayout params for this cast to work; if it has
        // none, nothing changes.
        lp = (FrameLayout.LayoutParams) toast.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (TextUtils.equals("top", toastPosition)) {
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // Inset 28dp from the top edge; the opposite margin is reset so that an earlier
            // placement does not linger.
            lp.topMargin = UiUtils.getPxFromDp(context, 28);
            lp.bottomMargin = 0;
        } else if (TextUtils.equals("bottom", toastPosition)) {
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            lp.bottomMargin = UiUtils.getPxFromDp(context, 28);
            lp.topMargin = 0;
        } else {
            lp.gravity = Gravity.CENTER;
            lp.topMargin = 0;
            lp.bottomMargin = 0;
        }
        // Makes the view re-measure so the changed gravity and margins take effect.
        toast.requestLayout();
    }

    public static void setProgressBarColor(ProgressBar progressBar, String color) {
        // Color.parseColor throws on an invalid or null colour, and that exception reaches the
        // caller.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(color)));
    }
}
