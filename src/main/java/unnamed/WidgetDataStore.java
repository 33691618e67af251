/*
 * Holds widget data for one SDK tag in two layers, a concurrent memory map and a local store, in
 * front of a request source, and reports fetches, cache writes and results as tracker events. The
 * task classes use its fields directly and wait on the ready latch first. Lookups try memory and
 * then the local store; writes go to both.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class WidgetDataStore {
    public WidgetDataService requestSource;
    public WidgetDataCache localStore;
    /**
     * Concurrent so the background tasks can read and write it without extra locking.
     */
    public Map<String, WidgetData> memoryCache = new ConcurrentHashMap<>();
    public String tag;
    /**
     * Count of one: each task blocks until it is counted down once.
     */
    public CountDownLatch ready;

    public WidgetDataStore(String tag) {
        this.tag = tag;
        this.ready = new CountDownLatch(1);
    }

    // An invalidated result drops the cached entry, otherwise the returned data is cached
    final void handleSelection(WidgetDataResult selection, String key, WidgetDataRequest request) {
        // A null flag counts as not invalidated; the memory entry is dropped by full key, the
        // local one by clientId.
        if (selection.invalidated != null && selection.invalidated) {
            String cacheKey = request.clientId;
            this.memoryCache.remove(key);
            this.localStore.remove(cacheKey);
        } else {
            this.storeEntry(key, request.clientId, selection.data);
        }
    }

    final WidgetData findCached(String key, String clientId, String openId, String positionId) {
        WidgetData cached = this.memoryCache.get(key);
        // A local hit is returned without being copied into memory.
        return cached == null ? this.localStore.find(clientId, openId, positionId) : cached;
    }

    final WidgetDataResult fetchSelection(WidgetDataRequest request, String positionId, boolean report) {
        long start = System.currentTimeMillis();
        WidgetDataResult result = this.requestSource.fetch(request);
        if (result.data != null) {
            // The caller's position ID replaces the one on the fetched data before it can be
            // cached.
            result.data.positionId = positionId;
        }
        if (report) {
            boolean success = result.data != null;
            String logId = request.clientId;
            // Success means the source returned data; the clientId fills the event's position ID
            // slot.
            this.reportFetch(success, "getWidgetDataById", start, logId);
        }
        return result;
    }

    final void storeEntry(String key, String positionIdKey, WidgetData entry) {
        // Null data is neither cached nor reported, so a failed fetch leaves the caches as they
        // were.
        if (entry == null) {
            return;
        }
        this.memoryCache.put(key, entry);
        // The memory entry stays even when the local save reports failure.
        boolean saved = this.localStore.save(entry);
        this.reportWrite(saved, positionIdKey);
    }

    final void reportFetch(boolean success, String method, long start, String positionId) {
        EventParams params = new EventParams();
        params.fields.put("success", success);
        params.fields.put("type", method);
        long duration = System.currentTimeMillis() - start;
        params.fields.put("duration", duration);
        // Null or empty IDs leave the positionId field out.
        if (!TextUtils.isEmpty(positionId)) {
            params.fields.put("positionId", positionId);
        }
        params.fields.put("sdkVersion", "1.8.2.20250415");
        SdkInstance instance = SdkInstance.get(this.tag);
        EventReporter client = instance.reporter;
        // With no tracker the event is built and then dropped.
        if (client.tracker != null) {
            Map<String, String> param = EventReporter.toStringMap(params);
            client.tracker.track("get_data_from_server", param);
        }
    }

    final void reportWrite(boolean success, String positionId) {
        EventParams params = new EventParams();
        params.fields.put("success", success);
        params.fields.put("positionId", positionId);
        params.fields.put("sdkVersion", "1.8.2.20250415");
        SdkInstance instance = SdkInstance.get(this.tag);
        EventReporter client = instance.reporter;
        if (client.tracker != null) {
            Map<String, String> param = EventReporter.toStringMap(params);
            client.tracker.track("widget_write_cache", param);
        }
    }

    final void reportResult(WidgetDataCallback callback, List<WidgetData> entries,
            String positionId, boolean fromServer, long start) {
        // The callback is posted through TaskRunner rather than called here; the event below is
        // built on this thread.
        TaskRunner.post(new Runnable() {
            @Override
            public final void run() {
                callback.onDataReturn(entries);
            }
        });

        EventParams params = new EventParams();
        // An empty list, such as a cache miss followed by a failed fetch, is logged as a failure.
        params.fields.put("success", !entries.isEmpty());
        params.fields.put("positionId", positionId);
        long duration = System.currentTimeMillis() - start;
        params.fields.put("duration", duration);
        params.fields.put("sdkVersion", "1.8.2.20250415");
        String source = fromServer ? "server" : "cache";
        params.fields.put("source", source);
        SdkInstance instance = SdkInstance.get(this.tag);
        EventReporter client = instance.reporter;
        if (client.tracker != null) {
            Map<String, String> param = EventReporter.toStringMap(params);
            client.tracker.track("get_widget_data", param);
        }
    }
}
