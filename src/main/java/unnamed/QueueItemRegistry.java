/*
 * Holds one process-wide concurrent map of queue items keyed by string, created lazily by
 * getInstance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class QueueItemRegistry {
    private static volatile QueueItemRegistry instance;
    public ConcurrentHashMap<String, QueueItem> queueItems = new ConcurrentHashMap<>();

    private QueueItemRegistry() {
    }

    public static QueueItemRegistry getInstance() {
        // Double-checked locking: instance is volatile, so threads that skip the lock still see a
        // fully built object.
        if (instance == null) {
            synchronized (QueueItemRegistry.class) {
                if (instance == null) {
                    instance = new QueueItemRegistry();
                }
            }
        }
        return instance;
    }
}
