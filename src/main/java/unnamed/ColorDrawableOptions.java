/*
 * Turns JSON color settings into StyleOptions for Android views. buildDrawable converts optional
 * background and border colors through parseColor and applies them, with a corner radius in dp, to
 * a mutated GradientDrawable loaded from a resource. fromJson converts one color the same way and
 * returns it as the option's color instead of a drawable. Both methods return fixed default
 * options when they get no JSON.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.res.ResourcesCompat;

import org.json.JSONObject;

public final class ColorDrawableOptions {
    /**
     * With neither color object present, no drawable is loaded and the default options come back.
     * A null borderRadius, or one of zero or less, leaves the corners as the resource defines
     * them.
     */
    public static StyleOptions buildDrawable(Context context, JSONObject backgroundColor, JSONObject borderColor, Double borderRadius) {
        if (backgroundColor == null && borderColor == null) {
            return new StyleOptions(null, null, null, null, false, 31, null);
        }
        Integer bgColorInt = parseColor(backgroundColor);
        Integer borderColorInt = parseColor(borderColor);
        Drawable background = ResourcesCompat.getDrawable(context.getResources(), 2131231050, null);
        // mutate() gives this drawable its own state, so the color, stroke and radius set below do
        // not change other drawables loaded from the same resource.
        GradientDrawable drawable = (GradientDrawable) (background != null ? background.mutate() : null);
        if (bgColorInt != null) {
            drawable.setColor(bgColorInt.intValue());
        }
        if (borderColorInt != null) {
            // Stroke width is one dp truncated to whole pixels, so at density 2.75 it is 2 px.
            drawable.setStroke((int) (context.getResources().getDisplayMetrics().density * 1.0f), borderColorInt.intValue());
        }
        if (borderRadius != null && borderRadius.doubleValue() > 0.0d) {
            // Radius is given in dp and scaled to pixels, so 8 at density 3.0 becomes 24.
            drawable.setCornerRadius(((float) borderRadius.doubleValue()) * context.getResources().getDisplayMetrics().density);
        }
        return new StyleOptions(null, null, null, drawable, false, 23, null);
    }

    /**
     * Returns null only for a null object. optInt yields 0 when "color" is absent or not numeric,
     * so such input gives 0. Otherwise the int is split into alpha, red, green and blue and
     * rebuilt: 0x80FF0000 splits into 128, 255, 0, 0 and comes back as 0x80FF0000.
     */
    private static Integer parseColor(JSONObject json) {
        Integer c;
        Integer color = null;
        if (json == null) {
            return null;
        }
        try {
            c = Integer.valueOf(json.optInt("color"));
        } catch (Exception e) {
            c = null;
        }
        if (c != null) {
            try {
                color = Integer.valueOf(Color.argb(Color.alpha(c.intValue()), Color.red(c.intValue()), Color.green(c.intValue()), Color.blue(c.intValue())));
            } catch (Exception e2) {
                color = null;
            }
        }
        return color;
    }

    /**
     * The conversion matches parseColor, but the color lands in the first StyleOptions slot rather
     * than in a drawable.
     */
    public static StyleOptions fromJson(JSONObject defaultIndictor) {
        if (defaultIndictor == null) {
            return new StyleOptions(null, null, null, null, false, 31, null);
        }
        Integer colorArgb = null;
        Integer rawColor = null;
        try {
            rawColor = Integer.valueOf(defaultIndictor.optInt("color"));
        } catch (Exception e) {
        }
        if (rawColor != null) {
            try {
                colorArgb = Integer.valueOf(Color.argb(Color.alpha(rawColor.intValue()), Color.red(rawColor.intValue()), Color.green(rawColor.intValue()), Color.blue(rawColor.intValue())));
            } catch (Exception e2) {
                colorArgb = null;
            }
        }
        return new StyleOptions(colorArgb, null, null, null, false, 30, null);
    }
}
