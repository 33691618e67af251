/*
 * Answers one widget data request through the given callback, after waiting for the store's ready
 * latch. A forced refresh drops both cached copies and fetches from the server; otherwise a cached
 * entry is served when found, with a server fetch only on a miss. Each path reports the result
 * through the store and then passes the fetch outcome to handleSelection, which caches or
 * invalidates it, and a cache hit is followed by an unreported server refresh.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class LoadWidgetDataTask implements Runnable {
    private WidgetDataStore store;
    private WidgetDataCallback callback;
    private WidgetDataRequest request;

    public LoadWidgetDataTask(WidgetDataStore store, WidgetDataCallback callback,
            WidgetDataRequest request) {
        this.store = store;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        // With no callback nobody can be answered, so the task ends before waiting or fetching.
        if (this.callback == null) {
            return;
        }
        try {
            CountDownLatch latch = this.store.ready;
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        List<WidgetData> entries = new ArrayList<>();
        WidgetDataResult selection = new WidgetDataResult();

        JSON customData = this.request.customData;
        // Without custom data the last key part is empty, e.g. c1$o1$ for clientId c1 and openId
        // o1.
        String positionId = customData == null ? "" : CacheKeys.of(customData.ICustomTabsCallbackStub());

        // Cache key: clientId$openId$positionId
        String key = this.request.clientId + "$" + this.request.openId + "$" + positionId;
        Boolean forceFlag = this.request.forceRefresh;
        if (forceFlag != null && forceFlag.booleanValue()) {
            WidgetDataStore ds = this.store;
            WidgetDataRequest request = this.request;
            WidgetDataCallback cb = this.callback;

            String clientId = request.clientId;

            // Both copies are dropped before fetching, so a failed fetch leaves nothing cached for
            // this key.
            ds.memoryCache.remove(key);
            ds.localStore.remove(clientId);

            WidgetDataResult first = ds.fetchSelection(request, positionId, true);
            // The fetched data is added even when null; prefetching below runs only for non-null
            // data.
            entries.add(first.data);
            if (first.data != null) {
                SdkInstance max = SdkInstance.get(ds.tag);
                max.prefetcher.prefetch(entries);
            }

            ds.reportResult(cb, entries, request.clientId, true, start);
            ds.handleSelection(first, key, request);
            return;
        }

        WidgetDataStore ds2 = this.store;
        WidgetDataRequest request2 = this.request;
        WidgetData cached = ds2.findCached(key, request2.clientId, request2.openId, positionId);

        boolean fromServer = false;
        if (cached == null) {
            selection = this.store.fetchSelection(this.request, positionId, true);
            fromServer = true;
        } else {
            selection.data = cached;
        }

        if (selection.data == null) {
            this.store.reportResult(this.callback, entries, this.request.clientId, fromServer, start);
            this.store.handleSelection(selection, key, this.request);
        } else {
            entries.add(selection.data);
            // Resources are prefetched only for data that has none yet.
            boolean needsFetch = selection.data.resources == null;
            if (needsFetch) {
                WidgetDataStore ds3 = this.store;
                SdkInstance max2 = SdkInstance.get(ds3.tag);
                max2.prefetcher.prefetch(entries);
            }
            this.store.reportResult(this.callback, entries, this.request.clientId, fromServer, start);
            this.store.handleSelection(selection, key, this.request);

            // Served from cache: refresh it from the server in the background
            if (!fromServer) {
                WidgetDataStore ds4 = this.store;
                // Passing false skips the fetch event; this runs on the task's own thread after
                // the callback has been posted.
                WidgetDataResult selection2 = ds4.fetchSelection(this.request, positionId, false);
                ds4.handleSelection(selection2, key, this.request);
            }
        }
    }
}
