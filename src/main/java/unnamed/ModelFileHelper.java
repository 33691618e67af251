/*
 * Keeps the ModelSource given to the constructor in a final field and builds a logger once, when
 * the class loads.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

public class ModelFileHelper {
    private final ModelSource source;

    public ModelFileHelper(ModelSource source) {
        this.source = source;
    }

    static {
        new GmsLogger("ModelFileHelper", "");
    }
}
