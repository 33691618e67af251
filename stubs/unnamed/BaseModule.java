package unnamed;

import android.content.Context;

/** Stand-in for the mini-app SDK's module base, which no registry serves: a module on a context. */
public class BaseModule {
    protected final Context context;

    public BaseModule(Context context) {
        this.context = context;
    }

    public void initialize() {
    }
}
