/*
 * Resolves a theme attribute, following references, and returns its raw data field.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrResolver {
    public static int resolveAttributeData(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            typedValue = null;
        }
        // An attribute the theme cannot resolve yields 0.
        return typedValue != null ? typedValue.data : 0;
    }
}
