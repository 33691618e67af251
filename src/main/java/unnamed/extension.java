/*
 * Holds an Android Context together with two fixed key strings, one naming a callback dispatcher
 * handle and one naming a callback handle.
 */
package unnamed;

import android.content.Context;

public final class extension {
    private final String dispatcherKey;
    private final String handleKey;
    public final Context context;

    public extension(Context context) {
        super();
        this.dispatcherKey = "com.dexterous.flutterlocalnotifications.CALLBACK_DISPATCHER_HANDLE_KEY";
        this.handleKey = "com.dexterous.flutterlocalnotifications.CALLBACK_HANDLE_KEY";
        this.context = context;
    }
}
