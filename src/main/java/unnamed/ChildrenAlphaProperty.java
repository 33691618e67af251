/*
 * Exposes the alpha of a ViewGroup's children as one Float Property, so an animator or other
 * caller can read and set it as a single value. The set method records the value as a view tag,
 * and get reads that tag back.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String s) {
        super(Float.class, s);
    }

    // The last applied alpha is kept as a view tag; 1.0 when none was set
    @Override
    public final Object get(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float alpha = (Float) viewGroup.getTag(2131362636);
        if (alpha != null) {
            return alpha;
        }
        return Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object obj, Object value) {
        ViewGroup viewGroup = (ViewGroup) obj;
        float floatValue = ((Float) value).floatValue();
        viewGroup.setTag(2131362636, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only children present at call time get the value; children added later keep their own
        // alpha until set runs again.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
