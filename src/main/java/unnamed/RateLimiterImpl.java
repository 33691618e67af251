/*
 * Admits calls up to a configured maximum until reset, counting them with a thread-safe counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RateLimiterImpl implements RateLimiter {
    private final RateLimitConfig config;
    private final AtomicInteger count;

    public RateLimiterImpl(RateLimitConfig rateLimitConfig) {
        this.config = rateLimitConfig;
        this.count = new AtomicInteger(0);
    }

    @Override // unnamed.RateLimiter
    public final boolean tryAcquire() {
        // Rejected calls still increment the count; with maxRequests 3, calls one to three pass
        // and later ones fail until reset.
        return this.count.incrementAndGet() <= this.config.maxRequests;
    }

    @Override // unnamed.RateLimiter
    public final void reset() {
        this.count.set(0);
    }
}
