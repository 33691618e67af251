/*
 * Computes retry delays: while fewer than config.threshold attempts have been made, each call
 * picks a fresh random delay, and after that the delay doubles on every call until capped at
 * maxDelay. The doubling uses a compare-and-set loop on the atomic delay, and reset() returns to
 * the random phase.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExponentialBackoff implements BackoffPolicy {
    private final BackoffConfig config;
    private final AtomicInteger delay;
    private final AtomicInteger attempts;

    public ExponentialBackoff(BackoffConfig backoffConfig) {
        this.config = backoffConfig;
        this.delay = new AtomicInteger(0);
        this.attempts = new AtomicInteger(0);
    }

    @Override
    public final void reset() {
        this.delay.set(0);
        this.attempts.set(0);
    }

    @Override
    public final int nextDelay() {
        int threshold = config.threshold;
        int baseDelay = config.baseDelay;
        int jitter = config.jitter;
        int maxDelay = config.maxDelay;
        Random random = new Random();
        // Random delays until the threshold of attempts is reached, doubling afterwards
        if (this.delay.get() != 0 && this.attempts.get() >= threshold) {
            int current;
            do {
                current = this.delay.get();
            } while (!this.delay.compareAndSet(current, current * 2));
        } else {
            // nextInt(jitter) needs jitter above zero or it throws IllegalArgumentException; with
            // baseDelay 100 and jitter 50 the delay falls between 101 and 150.
            this.delay.set(random.nextInt(jitter) + baseDelay + 1);
            this.attempts.getAndIncrement();
        }
        // Example: with maxDelay 1000, a delay of 800 doubles to 1600 and is cut to 1000; later
        // calls double 1000 to 2000 and cap again.
        if (this.delay.get() > maxDelay) {
            this.delay.set(maxDelay);
        } else if (this.delay.get() == 0) {
            this.delay.set(baseDelay + random.nextInt(jitter) + 1);
        }
        return this.delay.get();
    }
}
