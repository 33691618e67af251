/*
 * Immutable value object returned as an F4RemoteConfig.PotatoConfig: a start delay, an interval,
 * an iteration count, a multiplier and three permission flags, fixed in the constructor and read
 * back through the interface getters. equals, hashCode and toString each visit the seven fields in
 * constructor order, so equal instances always share a hash code.
 */
package unnamed;

import com.obvaria.f4.F4RemoteConfig;

public final class DefaultPotatoConfig implements F4RemoteConfig.PotatoConfig {
    private final boolean potatoAllowed;
    private final long initialDelayInMs;
    private final long intervalInMs;
    private final boolean plumberAllowed;
    private final boolean waterMellonAllowed;
    private final double multiplier;
    private final int iterationCount;

    /**
     * The parameters run delay, interval, count and multiplier, then the three flags in plumber,
     * potato, water-mellon order, which differs from the field declaration order. The three
     * booleans and the two longs are easy to swap without notice.
     */
    public DefaultPotatoConfig(long initialDelayInMs, long intervalInMs, int iterationCount, double multiplier,
            boolean plumberAllowed, boolean potatoAllowed, boolean waterMellonAllowed) {
        this.initialDelayInMs = initialDelayInMs;
        this.intervalInMs = intervalInMs;
        this.iterationCount = iterationCount;
        this.multiplier = multiplier;
        this.plumberAllowed = plumberAllowed;
        this.potatoAllowed = potatoAllowed;
        this.waterMellonAllowed = waterMellonAllowed;
    }

    @Override
    public final long getInitialDelayInMs() {
        return this.initialDelayInMs;
    }

    @Override
    public final long getIntervalInMs() {
        return this.intervalInMs;
    }

    @Override
    public final int getIterationCount() {
        return this.iterationCount;
    }

    @Override
    public final double getMultiplier() {
        return this.multiplier;
    }

    /**
     * Each ...OnPizzaAllowed getter returns the matching ...Allowed field, and toString prints
     * these fields under the getter names.
     */
    @Override
    public final boolean isPlumberOnPizzaAllowed() {
        return this.plumberAllowed;
    }

    @Override
    public final boolean isPotatoOnPizzaAllowed() {
        return this.potatoAllowed;
    }

    @Override
    public final boolean isWaterMellonOnPizzaAllowed() {
        return this.waterMellonAllowed;
    }

    @Override
    public final int hashCode() {
        // The same fold with multiplier 31 as the other config classes: the longs and the double
        // add their boxed hash codes, the int adds itself, and each flag adds 1231 when true or
        // 1237 when false.
        return ((((((Long.valueOf(this.initialDelayInMs).hashCode() * 31) + Long.valueOf(this.intervalInMs).hashCode())
                * 31 + this.iterationCount) * 31 + Double.valueOf(this.multiplier).hashCode()) * 31
                + (this.plumberAllowed ? 1231 : 1237)) * 31 + (this.potatoAllowed ? 1231
                        : 1237)) * 31 + (this.waterMellonAllowed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DefaultPotatoConfig(initialDelayInMs=" + this.initialDelayInMs + ", intervalInMs="
                + this.intervalInMs + ", iterationCount=" + this.iterationCount + ", multiplier="
                + this.multiplier + ", isPlumberOnPizzaAllowed=" + this.plumberAllowed
                + ", isPotatoOnPizzaAllowed=" + this.potatoAllowed + ", isWaterMellonOnPizzaAllowed="
                + this.waterMellonAllowed + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is equal at once, and null or any other type is unequal.
        if (this != obj) {
            if (obj instanceof DefaultPotatoConfig) {
                DefaultPotatoConfig defaultPotatoConfig = (DefaultPotatoConfig) obj;
                if (this.initialDelayInMs != defaultPotatoConfig.initialDelayInMs) {
                    return false;
                }
                if (this.intervalInMs != defaultPotatoConfig.intervalInMs) {
                    return false;
                }
                if (this.iterationCount != defaultPotatoConfig.iterationCount) {
                    return false;
                }
                // Double.compare makes NaN equal to itself and tells 0.0 apart from -0.0, in step
                // with Double.hashCode.
                if (Double.compare(this.multiplier, defaultPotatoConfig.multiplier) != 0) {
                    return false;
                }
                if (this.plumberAllowed != defaultPotatoConfig.plumberAllowed) {
                    return false;
                }
                if (this.potatoAllowed != defaultPotatoConfig.potatoAllowed) {
                    return false;
                }
                // The last flag's comparison is returned directly, so it decides equality once all
                // earlier fields match.
                return this.waterMellonAllowed == defaultPotatoConfig.waterMellonAllowed;
            }
            return false;
        }
        return true;
    }
}
