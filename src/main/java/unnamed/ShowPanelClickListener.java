/*
 * Opens the panel view inside the dialog and styles it from ThemeConfig's dialogStyle on each
 * click. It makes the panel VISIBLE, starts an animation on it, and recolors its background and
 * the close icon. It then sets colors on three value text views and three label text views. Every
 * style value is optional: an empty string leaves the layout's own look in place.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the dialog whose views are looked up on each click; no view references are kept between
 * clicks.
 */
public final class ShowPanelClickListener implements View.OnClickListener {
    private Dialog dialog;

    public ShowPanelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Visibility 0 is VISIBLE, set before the animation starts. The hide listeners do the
        // reverse and set INVISIBLE (4).
        this.dialog.findViewById(2131362566).setVisibility(0);
        // This animation resource differs from the one the hide paths load. It is loaded through
        // the clicked view's context.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771998);
        this.dialog.findViewById(2131362566).startAnimation(animation);
        // ThemeConfig.instance and its dialogStyle are created on demand. Each read below repeats
        // the check, so no read hits a null config.
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config = ThemeConfig.instance;
        if (config.dialogStyle == null) {
            config.dialogStyle = new DialogStyle();
        }
        // An empty backgroundColor keeps the panel's layout background.
        if (!TextUtils.isEmpty(config.dialogStyle.backgroundColor)) {
            // The panel must be a LinearLayout in the layout, or this cast throws
            // ClassCastException.
            LinearLayout panel = (LinearLayout) this.dialog.findViewById(2131362566);
            // A GradientDrawable background is recolored in place, so the shape from the layout
            // stays.
            GradientDrawable background = panel.getBackground() instanceof GradientDrawable ? (GradientDrawable) panel.getBackground() : new GradientDrawable();
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config2 = ThemeConfig.instance;
            if (config2.dialogStyle == null) {
                config2.dialogStyle = new DialogStyle();
            }
            // Color.parseColor, not PromptDialog.parseColor, is used here, so a value like "#12"
            // throws IllegalArgumentException. The value must be a full #RRGGBB or #AARRGGBB
            // color.
            background.setColor(Color.parseColor(config2.dialogStyle.backgroundColor));
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config3 = ThemeConfig.instance;
        if (config3.dialogStyle == null) {
            config3.dialogStyle = new DialogStyle();
        }
        // The close icon is tinted only when closeIconColor is non-empty.
        if (!TextUtils.isEmpty(config3.dialogStyle.closeIconColor)) {
            ImageView closeIcon = (ImageView) this.dialog.findViewById(2131361967);
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config4 = ThemeConfig.instance;
            if (config4.dialogStyle == null) {
                config4.dialogStyle = new DialogStyle();
            }
            if (!TextUtils.isEmpty(config4.dialogStyle.closeIconColor)) {
                if (ThemeConfig.instance == null) {
                    ThemeConfig.instance = new ThemeConfig();
                }
                ThemeConfig config5 = ThemeConfig.instance;
                if (config5.dialogStyle == null) {
                    config5.dialogStyle = new DialogStyle();
                }
                // SRC_IN keeps the icon's shape and alpha while replacing its color. For example,
                // "#FF0000" tints it red, and an unprefixed value tints it white.
                closeIcon.setColorFilter(PromptDialog.parseColor(config5.dialogStyle.closeIconColor), PorterDuff.Mode.SRC_IN);
            }
        }
        // These are the same three views the info callbacks fill with summary, subtitle and name.
        // They get detailValueColor, and the three views read next get detailLabelColor.
        TextView summaryView = (TextView) this.dialog.findViewById(2131363083);
        TextView subtitleView = (TextView) this.dialog.findViewById(2131363085);
        TextView nameView = (TextView) this.dialog.findViewById(2131363084);
        TextView labelView1 = (TextView) this.dialog.findViewById(2131363087);
        TextView labelView2 = (TextView) this.dialog.findViewById(2131363088);
        TextView labelView3 = (TextView) this.dialog.findViewById(2131363086);
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config6 = ThemeConfig.instance;
        if (config6.dialogStyle == null) {
            config6.dialogStyle = new DialogStyle();
        }
        // Value colors apply only when detailValueColor is non-empty, with one color for all three
        // views.
        if (!TextUtils.isEmpty(config6.dialogStyle.detailValueColor)) {
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config7 = ThemeConfig.instance;
            if (config7.dialogStyle == null) {
                config7.dialogStyle = new DialogStyle();
            }
            // PromptDialog.parseColor returns -1 on bad input, so an invalid string turns the text
            // white instead of throwing.
            summaryView.setTextColor(PromptDialog.parseColor(config7.dialogStyle.detailValueColor));
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config8 = ThemeConfig.instance;
            if (config8.dialogStyle == null) {
                config8.dialogStyle = new DialogStyle();
            }
            subtitleView.setTextColor(PromptDialog.parseColor(config8.dialogStyle.detailValueColor));
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config9 = ThemeConfig.instance;
            if (config9.dialogStyle == null) {
                config9.dialogStyle = new DialogStyle();
            }
            nameView.setTextColor(PromptDialog.parseColor(config9.dialogStyle.detailValueColor));
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config10 = ThemeConfig.instance;
        if (config10.dialogStyle == null) {
            config10.dialogStyle = new DialogStyle();
        }
        Float valueTextSize = config10.dialogStyle.detailValueTextSize;
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config11 = ThemeConfig.instance;
        if (config11.dialogStyle == null) {
            config11.dialogStyle = new DialogStyle();
        }
        // Label colors follow the same rule with detailLabelColor, for the three remaining views.
        if (!TextUtils.isEmpty(config11.dialogStyle.detailLabelColor)) {
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config12 = ThemeConfig.instance;
            if (config12.dialogStyle == null) {
                config12.dialogStyle = new DialogStyle();
            }
            labelView1.setTextColor(PromptDialog.parseColor(config12.dialogStyle.detailLabelColor));
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config13 = ThemeConfig.instance;
            if (config13.dialogStyle == null) {
                config13.dialogStyle = new DialogStyle();
            }
            labelView2.setTextColor(PromptDialog.parseColor(config13.dialogStyle.detailLabelColor));
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config14 = ThemeConfig.instance;
            if (config14.dialogStyle == null) {
                config14.dialogStyle = new DialogStyle();
            }
            labelView3.setTextColor(PromptDialog.parseColor(config14.dialogStyle.detailLabelColor));
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config15 = ThemeConfig.instance;
        if (config15.dialogStyle == null) {
            config15.dialogStyle = new DialogStyle();
        }
        Float labelTextSize = config15.dialogStyle.detailLabelTextSize;
    }
}
