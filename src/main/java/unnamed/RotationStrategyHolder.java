/*
 * Builds one RotationStrategyImpl at class load, passing the same DeviceMaps.maps object for all
 * five map arguments, and hands it out through getStrategy.
 */
package unnamed;

import java.util.Map;

public final class RotationStrategyHolder {
    private static final RotationStrategy strategy;

    public static final RotationStrategy getStrategy() {
        return strategy;
    }

    static {
        strategy = new RotationStrategyImpl((Map) DeviceMaps.maps, (Map) DeviceMaps.maps, (Map) DeviceMaps.maps, (Map) DeviceMaps.maps, (Map) DeviceMaps.maps);
    }
}
