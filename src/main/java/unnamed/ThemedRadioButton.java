/*
 * Radio button that runs on a theme-overlay-wrapped context. Its styleable attributes supply an
 * optional explicit button tint and a flag. When the flag is on and no tint was set, it builds a
 * tint from three theme colors on attach. That tint list is built once, then cached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Radio button that can tint its button with colors resolved from the current theme.
 */
public final class ThemedRadioButton extends AppCompatRadioButton {
    private static final int DEF_STYLE_RES = 2131952482;

    /**
     * Row order must match the colors array in setUseMaterialThemeColors. ColorStateList picks the
     * first row that matches, in this order: enabled and checked, enabled and unchecked, disabled
     * and checked, disabled and unchecked.
     */
    private static final int[][] STATES =
            new int[][]{
                    {android.R.attr.state_enabled, android.R.attr.state_checked},
                    {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    /**
     * Built on the first enabling call and reused afterwards, so it is not rebuilt if the theme
     * changes later.
     */
    private ColorStateList tintList;
    private boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context) {
        this(context, null);
    }

    public ThemedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969694);
    }

    public ThemedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlayUtils.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        // Switches to the wrapped context so the theme checks and attribute reads below see the
        // overlay.
        context = getContext();
        int defStyleRes = DEF_STYLE_RES;
        ThemeChecks.checkTheme(context, attrs, defStyleAttr, defStyleRes);

        ThemeChecks.checkAttributes(context, attrs,
                ResourceIds.styleable.RadioButton, defStyleAttr, defStyleRes,
                new int[]{});

        TypedArray a =
                context.obtainStyledAttributes(attrs,
                        ResourceIds.styleable.RadioButton, defStyleAttr, defStyleRes);

        // Styleable index 0 holds an optional explicit tint, and index 1 the theme-color flag,
        // which defaults to false.
        if (a.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    ResourceHelper.getColorStateList(
                            context, a, 0));
        }
        useMaterialThemeColors = a.getBoolean(1, false);

        // Must come after every read from the TypedArray.
        a.recycle();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when no tint exists yet, so a tint from the index-0
        // attribute wins.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * If {@code true} tints the button with a color state list built from theme colors,
     * otherwise clears the button tint.
     *
     * @param value {@code true} if the theme colors should be applied, {@code false} otherwise
     */
    public final void setUseMaterialThemeColors(boolean value) {
        useMaterialThemeColors = value;

        if (useMaterialThemeColors) {
            // Theme colors are resolved only on the first enabling call; later calls reuse
            // tintList.
            if (tintList == null) {

                int colorControlActivated =
                        ThemeColors.resolveColor(getContext(), 2130968811, getClass().getCanonicalName());
                int colorOnSurface =
                        ThemeColors.resolveColor(getContext(), 2130968820, getClass().getCanonicalName());
                int colorSurface = ThemeColors.resolveColor(getContext(), 2130968828, getClass().getCanonicalName());
                int[][] states = STATES;
                int[] colors = new int[states.length];
                int defaultColor = colorOnSurface;

                // Each color's alpha is scaled, then composited over the surface color. For
                // onSurface at alpha 255, unchecked gets round(255 × 0.54) = 138 and both disabled
                // states get round(255 × 0.38) = 97. Checked keeps its full alpha.
                colors[0] =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(
                                        colorControlActivated, Math.round(Color.alpha(colorControlActivated) * 1.00f)),
                                colorSurface);
                colors[1] =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(
                                        defaultColor, Math.round(Color.alpha(defaultColor) * 0.54f)),
                                colorSurface);
                colors[2] =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(
                                        defaultColor, Math.round(Color.alpha(defaultColor) * 0.38f)),
                                colorSurface);
                colors[3] =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(
                                        defaultColor, Math.round(Color.alpha(defaultColor) * 0.38f)),
                                colorSurface);
                tintList = new ColorStateList(states, colors);
            }
            CompoundButtonCompat.setButtonTintList(this, tintList);
        } else {
            // Clears any button tint, including one set from attributes, but keeps the cached
            // tintList for a later re-enable.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

}
