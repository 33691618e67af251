package com.obvaria.f4;

/**
 * The remote settings the device-risk SDK runs by; the app implements it.
 */
public interface F4RemoteConfig {
    PotatoConfig getPotatoConfig();

    /**
     * Runtime-signal polling: whether it runs, its first delay, its iteration count and backoff.
     */
    interface PotatoConfig {
        boolean isPotatoOnPizzaAllowed();

        long getInitialDelayInMs();

        int getIterationCount();

        double getMultiplier();

        long getIntervalInMs();
    }
}
