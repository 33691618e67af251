/*
 * Lazily created process-wide instance whose public asBinder map starts as null and is left for
 * callers to set.
 */
package unnamed;

import java.util.HashMap;

public class MediaBrowserCompatMediaItem {

    private static MediaBrowserCompatMediaItem instance;

    public HashMap<String, Object> asBinder = null;

    public static MediaBrowserCompatMediaItem valueOf() {
        // Locking on the class makes concurrent first calls share one instance.
        synchronized (MediaBrowserCompatMediaItem.class) {
            if (instance == null) {
                instance = new MediaBrowserCompatMediaItem();
            }
            return instance;
        }
    }
}
