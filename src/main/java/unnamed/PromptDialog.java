/*
 * Builds and shows a full-width prompt dialog at the bottom of the screen. It has a title,
 * negative and positive buttons, an info icon that opens a panel view, and an optional caller
 * view. Colors, strokes and button texts come from the lazily created ThemeConfig and ButtonTexts
 * singletons, and each is applied only where its value is non-empty. Both buttons dismiss the
 * dialog and then call their listener; cancelling calls the negative listener with a null view.
 * The close icon hides the panel, and so does Back while the panel is visible. After show(), the
 * id is passed to InfoService's loader, whose DialogResultCallback fills in the title and details
 * on the UI thread.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PromptDialog {
    // Returns -1 when the value is not a "#" color or cannot be parsed.
    public static int parseColor(String value) {
        // Only strings starting with '#' are handed to Color.parseColor, which reads #RRGGBB or
        // #AARRGGBB. For example, "#FF0000" gives 0xFFFF0000 (-65536), and "#80FF0000" gives
        // half-transparent red. Null, empty or unprefixed input skips parsing.
        if (!TextUtils.isEmpty(value) && value.startsWith("#")) {
            try {
                return Color.parseColor(value);
            } catch (Exception e) {
                // Bad hex digits, or a wrong length such as "#FFF", make Color.parseColor throw
                // IllegalArgumentException, which is caught here. The -1 result equals 0xFFFFFFFF,
                // opaque white, so callers cannot tell a failure from white.
                return -1;
            }
        }
        return -1;
    }

    /**
     * The context must be an Activity for DialogResultCallback's cast to succeed. The title
     * becomes the header text, a non-null view goes into the content container, and id is passed
     * to the info loader at the end. Either listener may be null.
     */
    public static void show(Context context, String id, String title, View view, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        // The dialog theme is taken from a style resource id at construction.
        final Dialog dialog = new Dialog(context, 2131952560);
        // The content layout must be set before any findViewById call, since every lookup below
        // searches this layout.
        dialog.setContentView(2131558545);
        Window window = dialog.getWindow();
        // Gravity 80 is Gravity.BOTTOM, pinning the window to the bottom edge. Its show and hide
        // animations come from a style resource.
        window.setGravity(80);
        window.setWindowAnimations(2131952561);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full screen width and
        // is as tall as its content.
        window.setLayout(-1, -2);
        // Touching outside does not cancel the dialog. Back, while the panel is hidden, still can,
        // which reaches the cancel listener below and so the negative listener.
        dialog.setCanceledOnTouchOutside(false);
        // ThemeConfig.instance and its dialogStyle are created on demand. The same pair of checks
        // precedes each read in this method, so an unset theme falls back to a default
        // DialogStyle.
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config = ThemeConfig.instance;
        if (config.dialogStyle == null) {
            config.dialogStyle = new DialogStyle();
        }
        // An empty backgroundColor keeps the layout's background. Color.parseColor is called
        // directly here, not parseColor above, so a non-empty value must be a valid color or it
        // throws IllegalArgumentException.
        if (!TextUtils.isEmpty(config.dialogStyle.backgroundColor)) {
            FrameLayout container = (FrameLayout) dialog.findViewById(2131362160);
            // An existing GradientDrawable background is recolored in place, keeping the shape the
            // layout gave it.
            GradientDrawable background = container.getBackground() instanceof GradientDrawable ? (GradientDrawable) container.getBackground() : new GradientDrawable();
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config2 = ThemeConfig.instance;
            if (config2.dialogStyle == null) {
                config2.dialogStyle = new DialogStyle();
            }
            background.setColor(Color.parseColor(config2.dialogStyle.backgroundColor));
        }
        // The info icon is tinted here and later wired to open the panel.
        final ImageView infoIcon = (ImageView) dialog.findViewById(2131362322);
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config3 = ThemeConfig.instance;
        if (config3.dialogStyle == null) {
            config3.dialogStyle = new DialogStyle();
        }
        // SRC_IN tints the icon with the configured color while keeping its own alpha shape. An
        // unparseable value gives white through parseColor.
        if (!TextUtils.isEmpty(config3.dialogStyle.infoIconColor)) {
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config4 = ThemeConfig.instance;
            if (config4.dialogStyle == null) {
                config4.dialogStyle = new DialogStyle();
            }
            infoIcon.setColorFilter(parseColor(config4.dialogStyle.infoIconColor), PorterDuff.Mode.SRC_IN);
        }
        TextView titleView = (TextView) dialog.findViewById(2131363030);
        // A null title shows as empty text. The same string becomes the content description for
        // screen readers.
        titleView.setText(title);
        titleView.setContentDescription(title);
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config5 = ThemeConfig.instance;
        if (config5.dialogStyle == null) {
            config5.dialogStyle = new DialogStyle();
        }
        if (!TextUtils.isEmpty(config5.dialogStyle.titleTextColor)) {
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config6 = ThemeConfig.instance;
            if (config6.dialogStyle == null) {
                config6.dialogStyle = new DialogStyle();
            }
            // The title color also goes through parseColor: "#333333" gives 0xFF333333, while
            // "333333" without '#' gives white.
            titleView.setTextColor(parseColor(config6.dialogStyle.titleTextColor));
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config7 = ThemeConfig.instance;
        if (config7.dialogStyle == null) {
            config7.dialogStyle = new DialogStyle();
        }
        Float titleTextSize = config7.dialogStyle.titleTextSize;
        // The negative button gets, in order, an optional stroke, fill color, text color and text
        // override. Each step is skipped when its config value is empty.
        final TextView negativeButton = (TextView) dialog.findViewById(2131361968);
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config8 = ThemeConfig.instance;
        if (config8.dialogStyle == null) {
            config8.dialogStyle = new DialogStyle();
        }
        if (!TextUtils.isEmpty(config8.dialogStyle.negativeStrokeColor)) {
            GradientDrawable background = negativeButton.getBackground() instanceof GradientDrawable ? (GradientDrawable) negativeButton.getBackground() : new GradientDrawable();
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config9 = ThemeConfig.instance;
            if (config9.dialogStyle == null) {
                config9.dialogStyle = new DialogStyle();
            }
            int strokeColor = Color.parseColor(config9.dialogStyle.negativeStrokeColor);
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config10 = ThemeConfig.instance;
            if (config10.dialogStyle == null) {
                config10.dialogStyle = new DialogStyle();
            }
            Float strokeWidth = config10.dialogStyle.buttonStrokeWidth;
            // setStroke takes the width in pixels, here 2, and changes only the outline, leaving
            // fill and corners as they were. The stroke color above must be a valid color for
            // Color.parseColor.
            background.setStroke(2, strokeColor);
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config11 = ThemeConfig.instance;
            if (config11.dialogStyle == null) {
                config11.dialogStyle = new DialogStyle();
            }
            boolean strokeFlag = config11.dialogStyle.buttonStrokeFlag;
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config12 = ThemeConfig.instance;
        if (config12.dialogStyle == null) {
            config12.dialogStyle = new DialogStyle();
        }
        // The fill color is set separately from the stroke, so either can be configured alone. An
        // invalid value throws from Color.parseColor.
        if (!TextUtils.isEmpty(config12.dialogStyle.negativeButtonColor)) {
            GradientDrawable background = negativeButton.getBackground() instanceof GradientDrawable ? (GradientDrawable) negativeButton.getBackground() : new GradientDrawable();
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config13 = ThemeConfig.instance;
            if (config13.dialogStyle == null) {
                config13.dialogStyle = new DialogStyle();
            }
            background.setColor(Color.parseColor(config13.dialogStyle.negativeButtonColor));
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config14 = ThemeConfig.instance;
        if (config14.dialogStyle == null) {
            config14.dialogStyle = new DialogStyle();
        }
        Float negativeTextSize = config14.dialogStyle.buttonTextSize;
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config15 = ThemeConfig.instance;
        if (config15.dialogStyle == null) {
            config15.dialogStyle = new DialogStyle();
        }
        // The text color goes through parseColor, so an unparseable value turns the text white
        // instead of throwing.
        if (!TextUtils.isEmpty(config15.dialogStyle.buttonTextColor)) {
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config16 = ThemeConfig.instance;
            if (config16.dialogStyle == null) {
                config16.dialogStyle = new DialogStyle();
            }
            negativeButton.setTextColor(parseColor(config16.dialogStyle.buttonTextColor));
        }
        // ButtonTexts.instance is created on first use. Its label replaces the layout's text only
        // when non-empty.
        if (ButtonTexts.instance == null) {
            ButtonTexts.instance = new ButtonTexts();
        }
        if (!TextUtils.isEmpty(ButtonTexts.instance.negativeText)) {
            if (ButtonTexts.instance == null) {
                ButtonTexts.instance = new ButtonTexts();
            }
            negativeButton.setText(ButtonTexts.instance.negativeText);
        }
        // The positive button is styled the same way from its own stroke and fill colors, and it
        // shares buttonTextColor and the 2-pixel stroke with the negative one.
        final TextView positiveButton = (TextView) dialog.findViewById(2131361969);
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config17 = ThemeConfig.instance;
        if (config17.dialogStyle == null) {
            config17.dialogStyle = new DialogStyle();
        }
        if (!TextUtils.isEmpty(config17.dialogStyle.positiveStrokeColor)) {
            GradientDrawable background = positiveButton.getBackground() instanceof GradientDrawable ? (GradientDrawable) positiveButton.getBackground() : new GradientDrawable();
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config18 = ThemeConfig.instance;
            if (config18.dialogStyle == null) {
                config18.dialogStyle = new DialogStyle();
            }
            // The positive stroke color must also be valid for Color.parseColor.
            int strokeColor = Color.parseColor(config18.dialogStyle.positiveStrokeColor);
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config19 = ThemeConfig.instance;
            if (config19.dialogStyle == null) {
                config19.dialogStyle = new DialogStyle();
            }
            Float strokeWidth = config19.dialogStyle.buttonStrokeWidth;
            background.setStroke(2, strokeColor);
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config20 = ThemeConfig.instance;
            if (config20.dialogStyle == null) {
                config20.dialogStyle = new DialogStyle();
            }
            boolean strokeFlag = config20.dialogStyle.buttonStrokeFlag;
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config21 = ThemeConfig.instance;
        if (config21.dialogStyle == null) {
            config21.dialogStyle = new DialogStyle();
        }
        // As with the negative button, an empty positiveButtonColor keeps the layout's fill.
        if (!TextUtils.isEmpty(config21.dialogStyle.positiveButtonColor)) {
            GradientDrawable background = positiveButton.getBackground() instanceof GradientDrawable ? (GradientDrawable) positiveButton.getBackground() : new GradientDrawable();
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config22 = ThemeConfig.instance;
            if (config22.dialogStyle == null) {
                config22.dialogStyle = new DialogStyle();
            }
            background.setColor(Color.parseColor(config22.dialogStyle.positiveButtonColor));
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config23 = ThemeConfig.instance;
        if (config23.dialogStyle == null) {
            config23.dialogStyle = new DialogStyle();
        }
        Float positiveTextSize = config23.dialogStyle.buttonTextSize;
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config24 = ThemeConfig.instance;
        if (config24.dialogStyle == null) {
            config24.dialogStyle = new DialogStyle();
        }
        if (!TextUtils.isEmpty(config24.dialogStyle.buttonTextColor)) {
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config25 = ThemeConfig.instance;
            if (config25.dialogStyle == null) {
                config25.dialogStyle = new DialogStyle();
            }
            positiveButton.setTextColor(parseColor(config25.dialogStyle.buttonTextColor));
        }
        if (ButtonTexts.instance == null) {
            ButtonTexts.instance = new ButtonTexts();
        }
        // positiveText from ButtonTexts overrides the label only when it is non-empty.
        if (!TextUtils.isEmpty(ButtonTexts.instance.positiveText)) {
            if (ButtonTexts.instance == null) {
                ButtonTexts.instance = new ButtonTexts();
            }
            positiveButton.setText(ButtonTexts.instance.positiveText);
        }
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config26 = ThemeConfig.instance;
        if (config26.dialogStyle == null) {
            config26.dialogStyle = new DialogStyle();
        }
        // Both dividers share dividerColor and are recolored only when it is set. parseColor turns
        // a bad value white.
        if (!TextUtils.isEmpty(config26.dialogStyle.dividerColor)) {
            View divider1 = dialog.findViewById(2131362521);
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config27 = ThemeConfig.instance;
            if (config27.dialogStyle == null) {
                config27.dialogStyle = new DialogStyle();
            }
            divider1.setBackgroundColor(parseColor(config27.dialogStyle.dividerColor));
            View divider2 = dialog.findViewById(2131362522);
            if (ThemeConfig.instance == null) {
                ThemeConfig.instance = new ThemeConfig();
            }
            ThemeConfig config28 = ThemeConfig.instance;
            if (config28.dialogStyle == null) {
                config28.dialogStyle = new DialogStyle();
            }
            divider2.setBackgroundColor(parseColor(config28.dialogStyle.dividerColor));
        }
        // The dialog is dismissed before the listener is notified. dismiss does not fire the
        // cancel listener, so negativeListener runs once per click, not twice.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                dialog.dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(view);
                }
            }
        });
        // The positive button follows the same dismiss-then-notify order with positiveListener.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                dialog.dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(view);
                }
            }
        });
        // The info icon slides in the details panel and styles it.
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // VISIBLE (0) is set before the animation starts. The hide paths set INVISIBLE (4)
                // and load a different animation resource.
                dialog.findViewById(2131362566).setVisibility(0);
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771998);
                dialog.findViewById(2131362566).startAnimation(animation);
                // Styling is read again from ThemeConfig each time the panel opens, so theme
                // changes made after show() reach the panel on its next opening.
                if (ThemeConfig.instance == null) {
                    ThemeConfig.instance = new ThemeConfig();
                }
                ThemeConfig config = ThemeConfig.instance;
                if (config.dialogStyle == null) {
                    config.dialogStyle = new DialogStyle();
                }
                // As for the container, this must be a valid color or Color.parseColor throws. The
                // panel is cast to LinearLayout, so the layout must declare it as one.
                if (!TextUtils.isEmpty(config.dialogStyle.backgroundColor)) {
                    LinearLayout panel = (LinearLayout) dialog.findViewById(2131362566);
                    GradientDrawable background = panel.getBackground() instanceof GradientDrawable ? (GradientDrawable) panel.getBackground() : new GradientDrawable();
                    if (ThemeConfig.instance == null) {
                        ThemeConfig.instance = new ThemeConfig();
                    }
                    ThemeConfig config2 = ThemeConfig.instance;
                    if (config2.dialogStyle == null) {
                        config2.dialogStyle = new DialogStyle();
                    }
                    background.setColor(Color.parseColor(config2.dialogStyle.backgroundColor));
                }
                if (ThemeConfig.instance == null) {
                    ThemeConfig.instance = new ThemeConfig();
                }
                ThemeConfig config3 = ThemeConfig.instance;
                if (config3.dialogStyle == null) {
                    config3.dialogStyle = new DialogStyle();
                }
                // The close icon is tinted with SRC_IN only when closeIconColor is set.
                if (!TextUtils.isEmpty(config3.dialogStyle.closeIconColor)) {
                    ImageView closeIcon = (ImageView) dialog.findViewById(2131361967);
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
                        closeIcon.setColorFilter(PromptDialog.parseColor(config5.dialogStyle.closeIconColor), PorterDuff.Mode.SRC_IN);
                    }
                }
                // The first three views get detailValueColor and the last three get
                // detailLabelColor, each through parseColor, so an invalid string turns them
                // white.
                TextView summaryView = (TextView) dialog.findViewById(2131363083);
                TextView subtitleView = (TextView) dialog.findViewById(2131363085);
                TextView nameView = (TextView) dialog.findViewById(2131363084);
                TextView labelView1 = (TextView) dialog.findViewById(2131363087);
                TextView labelView2 = (TextView) dialog.findViewById(2131363088);
                TextView labelView3 = (TextView) dialog.findViewById(2131363086);
                if (ThemeConfig.instance == null) {
                    ThemeConfig.instance = new ThemeConfig();
                }
                ThemeConfig config6 = ThemeConfig.instance;
                if (config6.dialogStyle == null) {
                    config6.dialogStyle = new DialogStyle();
                }
                if (!TextUtils.isEmpty(config6.dialogStyle.detailValueColor)) {
                    if (ThemeConfig.instance == null) {
                        ThemeConfig.instance = new ThemeConfig();
                    }
                    ThemeConfig config7 = ThemeConfig.instance;
                    if (config7.dialogStyle == null) {
                        config7.dialogStyle = new DialogStyle();
                    }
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
        });
        // The close icon hides the panel without checking its visibility, using the same steps as
        // the Back handler below.
        dialog.findViewById(2131361967).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                dialog.findViewById(2131362566).setVisibility(4);
                // The animation is loaded through the clicked view's context. INVISIBLE keeps the
                // panel's layout space.
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771999);
                dialog.findViewById(2131362566).startAnimation(animation);
            }
        });
        // Cancelling calls negativeListener with a null view, so it must accept null. Touching
        // outside cannot cancel, per the setting above.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public final void onCancel(DialogInterface dialogInterface) {
                if (negativeListener != null) {
                    // null is passed because no view triggered the cancel.
                    negativeListener.onClick(null);
                }
            }
        });
        // Swallows clicks so they do not reach views behind the panel.
        dialog.findViewById(2131362566).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
            }
        });
        // Back closes the details panel first when it is visible.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override // android.content.DialogInterface.OnKeyListener
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Key code 4 is KEYCODE_BACK. Returning true keeps the dialog open while only the
                // panel closes; returning false lets Back cancel the dialog, which reaches the
                // cancel listener above.
                if (keyCode != 4 || dialog.findViewById(2131362566).getVisibility() != 0) {
                    return false;
                }
                // These are the same hide steps as the close icon, but the animation is loaded
                // through the dialog's context because no view was clicked.
                dialog.findViewById(2131362566).setVisibility(4);
                Animation animation = AnimationUtils.loadAnimation(dialog.getContext(), 2130771999);
                dialog.findViewById(2131362566).startAnimation(animation);
                return true;
            }
        });
        // A null view leaves the content container empty. A view that already has a parent makes
        // addView throw IllegalStateException.
        if (view != null) {
            ((FrameLayout) dialog.findViewById(2131362164)).addView(view);
        }
        // show() runs before the load starts because DialogResultCallback drops results while the
        // dialog is not showing. A result arriving before show() would be lost.
        dialog.show();
        // InfoService.instance must already be set. The callback fills the header and detail views
        // from the loaded result on the UI thread.
        InfoService.instance.loader.load(context, id, new DialogResultCallback(dialog, context));
    }
}
