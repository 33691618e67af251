package unnamed;

/** Gives the data to render in place of a position's own data, or null to keep it. */
public interface PositionOverrideProvider {
    PositionData resolve(PositionData positionData);
}
