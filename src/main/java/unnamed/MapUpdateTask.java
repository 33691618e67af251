/*
 * Holds a MapReceiver and a map, so that running the task on any thread passes that same map
 * reference to receive. The constructor widens the map's value type with an unchecked cast.
 */
package unnamed;

import java.util.Map;

public final class MapUpdateTask implements Runnable {
    private final MapReceiver updater;
    private final Map<String, EntryValue> map;

    public MapUpdateTask(MapReceiver updater, Map<String, ? extends EntryValue> map) {
        this.updater = updater;
        this.map = (Map<String, EntryValue>) map;
    }

    @Override
    public final void run() {
        this.updater.receive(this.map);
    }
}
