/*
 * Builds a rectangle GradientDrawable with every corner rounded by 32 px, filled with the given
 * colour and optionally stroked.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class CornerDrawables {
    public static GradientDrawable create$default(int color, Integer storkDashGap, int strokeWidth, int mask) {
        // Bit 8 of the mask selects the default stroke width.
        if ((mask & 8) != 0) {
            strokeWidth = 5;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE.
        gradientDrawable.setShape(0);
        // Eight values form four x/y radius pairs, one per corner.
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            radii[i] = 32.0F;
        }
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setColor(color);
        if (storkDashGap != null) {
            // The Integer is passed as setStroke's colour argument; a null skips the stroke
            // entirely.
            gradientDrawable.setStroke(strokeWidth, storkDashGap.intValue());
        }
        return gradientDrawable;
    }
}
