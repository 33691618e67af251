/*
 * Stores a Context privately; setup is an empty hook subclasses may override.
 */
package unnamed;

import android.content.Context;

public abstract class ContextBase {

    private Context context;

    public void setup() {}

    public ContextBase(Context context) {
        this.context = context;
    }

}
