/*
 * Holds a single static, process-wide concurrent map from String keys to ValueCallback<String>
 * instances, shared by all callers.
 */
package unnamed;

import android.webkit.ValueCallback;

import java.util.concurrent.ConcurrentHashMap;

public final class onPanelClosed {
    public static ConcurrentHashMap<String, ValueCallback<String>> ICustomTabsCallbackStub = new ConcurrentHashMap<String, ValueCallback<String>>();
}
