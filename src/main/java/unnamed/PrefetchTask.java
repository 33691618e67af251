/*
 * Runs one server query for every position of the module in the given locale, then writes each
 * returned position into both the block cache and storage under its position id.
 */
package unnamed;

import java.util.List;

/** Fetches every position of the module in one call and caches them. */
public class PrefetchTask implements Runnable {
    private final ModuleState state;
    private final String locale;

    public PrefetchTask(ModuleState state, String locale) {
        this.state = state;
        this.locale = locale;
    }

    @Override
    public void run() {
        List<PositionData> positions = new PromoRequestHandler().queryAllPositions(locale);
        // A null list leaves both caches as they were.
        if (positions == null) {
            return;
        }
        for (PositionData data : positions) {
            state.blockCache.put(data.positionId, data);
            state.storage.put(data.positionId, data);
        }
    }
}
