/*
 * Immutable set of six independent allow flags returned as an F4RemoteConfig.VehicleConfig, with
 * one getter per flag. The constructor takes the flags in field order, and equals, hashCode and
 * toString all walk them in that same order.
 */
package unnamed;

import com.obvaria.f4.F4RemoteConfig;

public final class DefaultVehicleConfig implements F4RemoteConfig.VehicleConfig {
    private final boolean bicycleAllowed;
    private final boolean carAllowed;
    private final boolean truckAllowed;
    private final boolean busAllowed;
    private final boolean boatAllowed;
    private final boolean airplaneAllowed;

    /**
     * All six parameters are booleans, so the compiler cannot catch transposed arguments, and
     * callers must keep the order bicycle, car, truck, bus, boat, airplane.
     */
    public DefaultVehicleConfig(boolean bicycleAllowed, boolean carAllowed, boolean truckAllowed, boolean busAllowed,
            boolean boatAllowed, boolean airplaneAllowed) {
        this.bicycleAllowed = bicycleAllowed;
        this.carAllowed = carAllowed;
        this.truckAllowed = truckAllowed;
        this.busAllowed = busAllowed;
        this.boatAllowed = boatAllowed;
        this.airplaneAllowed = airplaneAllowed;
    }

    @Override
    public final boolean isBicycleOnPizzaAllowed() {
        return this.bicycleAllowed;
    }

    @Override
    public final boolean isCarOnPizzaAllowed() {
        return this.carAllowed;
    }

    @Override
    public final boolean isTruckOnPizzaAllowed() {
        return this.truckAllowed;
    }

    @Override
    public final boolean isBusOnPizzaAllowed() {
        return this.busAllowed;
    }

    @Override
    public final boolean isBoatOnPizzaAllowed() {
        return this.boatAllowed;
    }

    @Override
    public final boolean isAirplaneOnPizzaAllowed() {
        return this.airplaneAllowed;
    }

    @Override
    public final String toString() {
        // toString labels each field with its getter name, such as isBicycleOnPizzaAllowed, not
        // with the field name.
        return "DefaultVehicleConfig(isBicycleOnPizzaAllowed=" + this.bicycleAllowed + ", isCarOnPizzaAllowed="
                + this.carAllowed + ", isTruckOnPizzaAllowed=" + this.truckAllowed + ", isBusOnPizzaAllowed="
                + this.busAllowed + ", isBoatOnPizzaAllowed=" + this.boatAllowed
                + ", isAirplaneOnPizzaAllowed=" + this.airplaneAllowed + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is equal at once, and null or a different class is unequal. Otherwise every
        // flag must match, and the airplane flag is compared last and returned directly.
        if (this != obj) {
            if (obj instanceof DefaultVehicleConfig) {
                DefaultVehicleConfig defaultVehicleConfig = (DefaultVehicleConfig) obj;
                if (this.bicycleAllowed != defaultVehicleConfig.bicycleAllowed) {
                    return false;
                }
                if (this.carAllowed != defaultVehicleConfig.carAllowed) {
                    return false;
                }
                if (this.truckAllowed != defaultVehicleConfig.truckAllowed) {
                    return false;
                }
                if (this.busAllowed != defaultVehicleConfig.busAllowed) {
                    return false;
                }
                if (this.boatAllowed != defaultVehicleConfig.boatAllowed) {
                    return false;
                }
                return this.airplaneAllowed == defaultVehicleConfig.airplaneAllowed;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1231 when true or 1237 when false before the next multiply by 31. With
        // six fields of two values each there are only 64 distinct instances by value, and equal
        // flags always give equal hash codes.
        return ((((((((((this.bicycleAllowed ? 1231 : 1237) * 31) + (this.carAllowed ? 1231 : 1237)) * 31)
                + (this.truckAllowed ? 1231 : 1237)) * 31) + (this.busAllowed ? 1231 : 1237)) * 31)
                + (this.boatAllowed ? 1231 : 1237)) * 31) + (this.airplaneAllowed ? 1231 : 1237);
    }
}
