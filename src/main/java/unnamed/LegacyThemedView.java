/*
 * Provides a deprecated view type whose two constructors both reach ThemedViewBase; the
 * one-argument form passes a null attribute set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class LegacyThemedView extends ThemedViewBase {
    public LegacyThemedView(Context context) {
        this(context, null);
    }

    public LegacyThemedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
