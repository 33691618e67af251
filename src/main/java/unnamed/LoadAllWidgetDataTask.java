/*
 * Replaces the store's cached widget data for one position with a full list from the request
 * source, after the store's ready latch opens. A non-empty list is reported as a successful fetch,
 * saved to the local store in one batch and put into the memory cache; a null or empty list is
 * only reported as a failed fetch.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class LoadAllWidgetDataTask implements Runnable {
    private WidgetDataStore store;
    private String positionId;

    public LoadAllWidgetDataTask(WidgetDataStore ws, String pid) {
        this.store = ws;
        this.positionId = pid;
    }

    @Override
    public final void run() {
        try {
            WidgetDataStore storeRef = this.store;
            CountDownLatch latch = storeRef.ready;
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        WidgetDataStore storeA = this.store;
        WidgetDataService source = storeA.requestSource;
        String pid = this.positionId;
        List<WidgetData> result = source.fetchAll(pid);
        if (result != null) {
            boolean nonEmpty = result.size() != 0;
            if (nonEmpty) {
                this.store.reportFetch(true, "getAllWidgetData", start, null);
                this.store.localStore.clear();
                WidgetDataStore storeB = this.store;
                boolean flag = storeB.localStore.saveAll(result);
                int len = result.size();
                for (int i = 0; i < len; i++) {
                    // Each entry gets its own write event, and all of them carry the single
                    // success flag from the batch save.
                    this.store.reportWrite(flag, result.get(i).clientId);
                }
                for (WidgetData entry : result) {
                    String clientId = entry.clientId;
                    String posId = this.positionId;
                    String sep1 = "$";
                    String sep2 = "$";
                    // The key ends with an empty part, so clientId c1 and position p1 give c1$p1$.
                    String key = clientId + sep1 + posId + sep2 + "";
                    this.store.memoryCache.put(key, entry);
                }
                return;
            }
        }
        // The null position ID leaves the positionId field out of the failure event.
        this.store.reportFetch(false, "getAllWidgetData", start, null);
    }
}
