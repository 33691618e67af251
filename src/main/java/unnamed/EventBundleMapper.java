/*
 * Turns tracked events into Bundles, one per event in list order, each holding the event type as
 * an int and the timestamp as a long.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventBundleMapper {
    public static final List<Bundle> toBundles(List<TrackedEvent> list) {
        // An empty input list yields an empty result list.
        ArrayList arrayList = new ArrayList();
        for (TrackedEvent event : list) {
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", event.eventType());
            bundle.putLong("event_timestamp", event.timestamp());
            arrayList.add(bundle);
        }
        return arrayList;
    }
}
