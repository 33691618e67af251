/*
 * Writes one widget entry into the store's caches once the store's ready latch opens, but only
 * when an entry with the same client, open and position IDs is already cached in memory or
 * locally.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CacheWidgetDataTask implements Runnable {
    private WidgetDataStore store;
    private WidgetData entry;

    public CacheWidgetDataTask(WidgetDataStore ws, WidgetData media) {
        this.store = ws;
        this.entry = media;
    }

    @Override
    public final void run() {
        try {
            WidgetDataStore storeRef = this.store;
            CountDownLatch latch = storeRef.ready;
            // Blocks until the store's latch is counted down; on interruption the trace is printed
            // and the task goes on anyway.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String clientId = this.entry.clientId;
        String openId = this.entry.openId;
        String positionId = this.entry.positionId;
        // For clientId c1, openId o1 and positionId p1 the key is c1$o1$p1, the same shape
        // LoadWidgetDataTask uses.
        String key = clientId + "$" + openId + "$" + positionId;
        WidgetDataStore storeA = this.store;
        WidgetData fromCache = storeA.findCached(key, clientId, openId, positionId);
        if (fromCache != null) {
            this.store.storeEntry(key, clientId, this.entry);
        }
    }
}
