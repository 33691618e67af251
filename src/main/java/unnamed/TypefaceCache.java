/*
 * Holds a map from string keys to Typeface instances, created empty.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {
    public Map<String, Typeface> typefaces = new HashMap<String, Typeface>();
}
