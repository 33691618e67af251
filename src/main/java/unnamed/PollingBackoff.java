/*
 * Produces polling delays that double from batch to batch, up to an exponent ceiling.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.FRChallengeConfigs;

public final class PollingBackoff {
    public int attempt;
    private FRChallengeConfigs config;
    public int exponent;

    public PollingBackoff(FRChallengeConfigs config) {
        this.config = config;
    }

    /**
     * An interval of 1500 ms gives 1000 ms at exponent 0 and 3000 ms at exponent 1.
     */
    public final long nextDelay() {
        // With a batch of 3, calls one to three use exponent 0; the fourth call moves to exponent
        // 1 and resets the attempt count to 1.
        if (attempt >= config.getPollingBatch()) {
            exponent = Math.min(exponent + 1, config.getPollingCeiling());
            attempt = 1;
        } else {
            attempt++;
        }
        // The interval is scaled by 2^exponent and truncated to whole seconds.
        return (long) Math.scalb(config.getPollingInterval() / 1000.0F, exponent) * 1000L;
    }
}
