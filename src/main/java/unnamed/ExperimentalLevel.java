/*
 * Immutable JuiceConfig value with an allowed flag and a threshold in seconds, both fixed at
 * construction. equals compares both fields, and toString prints them.
 */
package unnamed;

import com.obvaria.f4.F4RemoteConfig;

public final class ExperimentalLevel implements F4RemoteConfig.JuiceConfig {

    private final boolean juiceAllowed;

    private final int juiceThreshold;

    public ExperimentalLevel(boolean juiceAllowed, int juiceThreshold) {
        this.juiceAllowed = juiceAllowed;
        this.juiceThreshold = juiceThreshold;
    }

    @Override
    public final int juiceDelayInSecond() {
        // Constant zero, independent of the constructor arguments and not part of equals or
        // hashCode.
        return 0;
    }

    @Override
    public final boolean isJuiceOnPizzaAllowed() {
        return this.juiceAllowed;
    }

    @Override
    public final int juiceThresholdInSecond() {
        return this.juiceThreshold;
    }

    public final String toString() {
        boolean allowed = this.juiceAllowed;
        int threshold = this.juiceThreshold;
        StringBuilder sb = new StringBuilder("DefaultJuiceConfig(juiceAllowed=");
        sb.append(allowed);
        sb.append(", juiceThresholdInSecond=");
        sb.append(threshold);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperimentalLevel)) {
            return false;
        }
        ExperimentalLevel experimentalLevel = (ExperimentalLevel) obj;
        return this.juiceAllowed == experimentalLevel.juiceAllowed && this.juiceThreshold == experimentalLevel.juiceThreshold;
    }

    public final int hashCode() {
        // Uses the Boolean hash value times 31 plus the int, so an allowed flag with threshold 10
        // gives 1231*31 + 10 = 38171.
        return (this.juiceAllowed ? 1231 : 1237) * 31 + this.juiceThreshold;
    }
}
