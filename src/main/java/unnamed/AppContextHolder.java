/*
 * Keeps one shared application Context plus a millisecond clock offset; init sets the context only
 * once, preferring getApplicationContext().
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    private static final AppContextHolder instance = new AppContextHolder();
public Context context = null;
public long timeOffset = 0L;

private AppContextHolder() {
}

public static AppContextHolder getInstance() {
    return instance;
}

/**
 * Synchronized so racing first calls store a single context; a null argument or an already stored
 * context leaves the field unchanged.
 */
public final void init(Context appContext) {
    synchronized(this) {
        if (this.context == null) {
            if (appContext == null) {
                return;
            }

            if (appContext.getApplicationContext() != null) {
                this.context = appContext.getApplicationContext();
            } else {
                this.context = appContext;
            }
        }

    }
}
}
