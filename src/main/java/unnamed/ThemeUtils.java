/*
 * Reads attribute values from a context's theme. One method requires an int-valued attribute and
 * fails with an explanatory message when it is missing; the other reads a boolean and falls back
 * to a default.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
    public static int getRequiredThemeInt(Context context, int attributeResId, String componentName) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed to the final value; a false result
        // means the theme does not define the attribute.
        if (!context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            typedValue = null;
        }
        if (typedValue != null) {
            // data is returned raw whatever the attribute's type, such as a color or a dimension's
            // packed form.
            return typedValue.data;
        }
        // getResourceName supplies the attribute's name for the message, and it throws
        // Resources.NotFoundException if the id is unknown.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attributeResId)));
    }

    public static boolean getThemeBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            typedValue = null;
        }
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; an attribute of any other type returns
        // defaultValue instead of being read as a boolean.
        if (typedValue == null || typedValue.type != 18) {
            return defaultValue;
        }
        return typedValue.data != 0;
    }
}
