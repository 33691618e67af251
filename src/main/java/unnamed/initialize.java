/*
 * A deprecated subclass of getActionModeWrapper whose constructors pass the context and attributes
 * straight to the superclass; the one-argument form passes null attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class initialize extends getActionModeWrapper {
    public initialize(final Context context) {
        this(context, null);
    }

    public initialize(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
