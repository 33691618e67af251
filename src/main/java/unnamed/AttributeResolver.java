/*
 * Reads colour lists, drawables and pixel sizes out of styled attribute arrays. The two colour
 * methods and the drawable method share one path: when the attribute holds a non-zero resource id,
 * AppCompatResources loads it, and the array's own getter answers only when no id is present or
 * that load gives null. The dimension method instead follows theme attribute references through
 * the context's theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class AttributeResolver {

    public static ColorStateList getColorStateList(
            Context context,
            TypedArray a,
            int index
    ) {
        // A missing attribute or a zero id, such as a plain colour literal, skips the AppCompat
        // lookup, and the array getter then supplies the result.
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return a.getColorStateList(index);
    }

    /**
     * Same lookup order as the TypedArray overload, for the AppCompat TintTypedArray wrapper.
     */
    public static ColorStateList getColorStateList(
            Context context,
            TintTypedArray a,
            int index
    ) {
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return a.getColorStateList(index);
    }

    public static Drawable getDrawable(
            Context context,
            TypedArray a,
            int index
    ) {
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return a.getDrawable(index);
    }

    public static int getDimensionPixelSize(
            Context context,
            TypedArray a,
            int index
    ) {
        TypedValue value = new TypedValue();
        // A theme attribute reference is resolved against the context's theme
        if (a.getValue(index, value) && value.type == 2) {
            Resources.Theme theme = context.getTheme();
            // A one-entry attribute array makes index 0 the referenced attribute. -1 comes back
            // when the theme does not define it, and the array is recycled before returning.
            TypedArray typedArray = theme.obtainStyledAttributes(new int[] { value.data });
            int dimensionPixelSize = typedArray.getDimensionPixelSize(0, -1);
            typedArray.recycle();
            return dimensionPixelSize;
        }

        return a.getDimensionPixelSize(index, -1);
    }

}
