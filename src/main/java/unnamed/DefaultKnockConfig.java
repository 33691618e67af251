/*
 * Immutable value object returned as an F4RemoteConfig.KnockConfig: the constructor fixes seven
 * settings and each interface getter returns one of them unchanged. equals, hashCode and toString
 * all cover the same seven fields, so instances built from equal arguments act the same as map
 * keys or in comparisons.
 */
package unnamed;

import com.obvaria.f4.F4RemoteConfig;

public final class DefaultKnockConfig implements F4RemoteConfig.KnockConfig {
    private final boolean channelEnabled;
    private final long knockMs;
    private final boolean knockAllowed;
    private final long bufferMs;
    private final int knockStrength;
    private final int knockHit;
    private final double knockCutoff;

    /**
     * The argument order differs from the field order: knockAllowed comes first, then the two
     * durations, the two ints and the cutoff, with channelEnabled last. Swapping the two booleans
     * or the two longs still compiles without warning.
     */
    public DefaultKnockConfig(boolean knockAllowed, long knockMs, long bufferMs, int knockStrength, int knockHit,
            double knockCutoff, boolean channelEnabled) {
        this.knockAllowed = knockAllowed;
        this.knockMs = knockMs;
        this.bufferMs = bufferMs;
        this.knockStrength = knockStrength;
        this.knockHit = knockHit;
        this.knockCutoff = knockCutoff;
        this.channelEnabled = channelEnabled;
    }

    @Override
    public final boolean isKnockEnabled() {
        // Backed by knockAllowed, which toString prints under the label isKnockAllowed.
        return this.knockAllowed;
    }

    @Override
    public final long knockMs() {
        return this.knockMs;
    }

    @Override
    public final long bufferMs() {
        return this.bufferMs;
    }

    @Override
    public final int knockStrength() {
        return this.knockStrength;
    }

    @Override
    public final int knockHit() {
        return this.knockHit;
    }

    @Override
    public final double knockCutoff() {
        return this.knockCutoff;
    }

    @Override
    public final boolean channelEnabled() {
        return this.channelEnabled;
    }

    @Override
    public final int hashCode() {
        // A standard fold with multiplier 31 in constructor-argument order. Booleans add 1231 for
        // true and 1237 for false, as Boolean.hashCode does, and the longs and the double add
        // their boxed hash codes, so fields that are equal under equals always hash alike.
        return ((((((((((((this.knockAllowed ? 1231 : 1237) * 31) + Long.valueOf(this.knockMs).hashCode()) * 31)
                + Long.valueOf(this.bufferMs).hashCode()) * 31) + this.knockStrength) * 31) + this.knockHit) * 31)
                + Double.valueOf(this.knockCutoff).hashCode()) * 31) + (this.channelEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DefaultKnockConfig(isKnockAllowed=" + this.knockAllowed + ", knockMs=" + this.knockMs
                + ", bufferMs=" + this.bufferMs + ", knockStrength=" + this.knockStrength + ", knockHit="
                + this.knockHit + ", knockCutoff=" + this.knockCutoff + ", channelEnabled=" + this.channelEnabled
                + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once, and null or any other class returns false.
        if (this != obj) {
            if (obj instanceof DefaultKnockConfig) {
                DefaultKnockConfig defaultKnockConfig = (DefaultKnockConfig) obj;
                if (this.knockAllowed != defaultKnockConfig.knockAllowed) {
                    return false;
                }
                if (this.knockMs != defaultKnockConfig.knockMs) {
                    return false;
                }
                if (this.bufferMs != defaultKnockConfig.bufferMs) {
                    return false;
                }
                if (this.knockStrength != defaultKnockConfig.knockStrength) {
                    return false;
                }
                if (this.knockHit != defaultKnockConfig.knockHit) {
                    return false;
                }
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equals consistent with the Double.hashCode used above.
                if (Double.compare(this.knockCutoff, defaultKnockConfig.knockCutoff) != 0) {
                    return false;
                }
                return this.channelEnabled == defaultKnockConfig.channelEnabled;
            }
            return false;
        }
        return true;
    }
}
