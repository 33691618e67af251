/*
 * A checkbox that can tint its button with a colour list built from three theme colours. The
 * constructors chain down to the three-argument form, which reads a button tint at index 0 and a
 * flag at index 1 from styled attributes. The flag is applied on attach only when no button tint
 * is set, so an explicit tint wins. setUseMaterialThemeColors builds the four-state ColorStateList
 * once, caches it in tintStateList, and then installs it or clears the tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;

public final class SupportActionModeWrapperCallbackWrapper extends androidx.appcompat.widget.AppCompatCheckBox {
    private static final int defaultStyle = 2131952481;

    /**
     * Order matters: ColorStateList uses the first spec that a view state matches, and a negative
     * id requires that state to be off. Each row lines up by index with colors[] in
     * setUseMaterialThemeColors.
     */
    private static final int[][] stateList = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    private boolean useMaterialThemeColors;
    /**
     * Built lazily on the first true call and reused afterwards; it is never reset, even when the
     * flag is turned off.
     */
    private ColorStateList tintStateList;

    public SupportActionModeWrapperCallbackWrapper(Context context) {
        this(context, null);
    }

    public SupportActionModeWrapperCallbackWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 2130968748);
    }

    public SupportActionModeWrapperCallbackWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(
                setTitleCondensed.ICustomTabsCallbackStub(context, attrs, defStyleAttr, defaultStyle),
                attrs,
                defStyleAttr
        );
        // Takes the context the view now holds, the one handed to super, so the attribute reads
        // below use it rather than the raw argument.
        context = this.getContext();
        int[] attr = getTransformation.valueOf.onConnectionSuspended;
        int[] style = new int[0];
        WindowCallbackWrapperApi26Impl.values(context, attrs, defStyleAttr, defaultStyle);
        WindowCallbackWrapperApi26Impl.ICustomTabsCallbackStub(
                context,
                attrs,
                attr,
                defStyleAttr,
                defaultStyle,
                style
        );
        // Indices 0 and 1 are positions in attr. hasValue guards index 0, so a missing tint leaves
        // the button tint untouched.
        TypedArray a = context.obtainStyledAttributes(attrs, attr, defStyleAttr, defaultStyle);
        if (a.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, getAlphabeticShortcut.valueOf(context, a, 0));
        }

        this.useMaterialThemeColors = a.getBoolean(1, false);
        // Recycled only after both reads, because reading from a after recycle would fail.
        a.recycle();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Deferred to attach so a tint already set, from XML index 0 or from code, is respected:
        // the themed list goes in only when no tint exists.
        if (this.useMaterialThemeColors &&
            CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public final void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            if (this.tintStateList == null) {
                Context context = this.getContext();
                int[][] states = stateList;
                int[] colors = new int[states.length];
                int primaryColor =
                        getActionProvider.asBinder(
                                context,
                                2130968811,
                                this.getClass().getCanonicalName()
                        );
                int surfaceColor =
                        getActionProvider.asBinder(
                                context,
                                2130968828,
                                this.getClass().getCanonicalName()
                        );
                int onSurfaceColor =
                        getActionProvider.asBinder(
                                context,
                                2130968820,
                                this.getClass().getCanonicalName()
                        );
                int i = 0;
                // Enabled and checked: primary at its own alpha (the factor is 1) composited over
                // surface, so an opaque surface gives an opaque result.
                colors[i] =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(
                                        primaryColor,
                                        Math.round((float) Color.alpha(primaryColor))
                                ),
                                surfaceColor
                        );
                ++i;
                // Enabled and unchecked: onSurface at 54% of its alpha. For an opaque onSurface,
                // 255 * 0.54 = 137.7, which rounds to 138 before compositing over surface.
                colors[i] =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(
                                        onSurfaceColor,
                                        Math.round((float) Color.alpha(onSurfaceColor) * 0.54F)
                                ),
                                surfaceColor
                        );
                ++i;
                // Both disabled rows use 38%: 255 * 0.38 = 96.9 rounds to 97, so checked and
                // unchecked look the same when disabled.
                colors[i] =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(
                                        onSurfaceColor,
                                        Math.round((float) Color.alpha(onSurfaceColor) * 0.38F)
                                ),
                                surfaceColor
                        );
                ++i;
                colors[i] =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(
                                        onSurfaceColor,
                                        Math.round((float) Color.alpha(onSurfaceColor) * 0.38F)
                                ),
                                surfaceColor
                        );
                this.tintStateList = new ColorStateList(states, colors);
            }

            CompoundButtonCompat.setButtonTintList(this, this.tintStateList);
        } else {
            // Passing null removes any button tint, including one that came from the XML
            // attribute, while the cached list is kept for a later true call.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
