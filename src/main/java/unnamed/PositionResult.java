package unnamed;

/** What the position query returns: the position (null when invalid) and whether caches go. */
public class PositionResult {
    public final PositionData positionData;
    public final boolean clearCache;

    public PositionResult(PositionData positionData, Boolean clearCache) {
        this.positionData = positionData;
        this.clearCache = clearCache;
    }
}
