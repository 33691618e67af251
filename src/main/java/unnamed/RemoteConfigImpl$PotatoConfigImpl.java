package unnamed;

import com.obvaria.f4.F4RemoteConfig;

/**
 * Interval, delay, count and multiplier are copied once at construction, while the three flags are
 * read from the search click config on each call.
 */
public final class RemoteConfigImpl$PotatoConfigImpl implements F4RemoteConfig.PotatoConfig {

    private final long intervalInMs;
    private final long initialDelayInMs;
    private final int iterationCount;
    private final double multiplier;
    private RemoteConfigImpl config;

    @Override
    public final boolean isPotatoOnPizzaAllowed() {
        return RemoteConfigImpl.getSearchClickConfig(config).potatoOnPizzaAllowed;
    }

    @Override
    public final boolean isPlumberOnPizzaAllowed() {
        return RemoteConfigImpl.getSearchClickConfig(config).plumberOnPizzaAllowed;
    }

    @Override
    public final boolean isWaterMellonOnPizzaAllowed() {
        return RemoteConfigImpl.getSearchClickConfig(config).waterMellonOnPizzaAllowed;
    }

    @Override
    public final long getIntervalInMs() {
        return intervalInMs;
    }

    @Override
    public final long getInitialDelayInMs() {
        return initialDelayInMs;
    }

    @Override
    public final int getIterationCount() {
        return iterationCount;
    }

    @Override
    public final double getMultiplier() {
        return multiplier;
    }

    /**
     * Construction forces the search click config to resolve; a null raw config fails here with a
     * NullPointerException.
     */
    RemoteConfigImpl$PotatoConfigImpl(RemoteConfigImpl config) {
        this.config = config;
        intervalInMs = RemoteConfigImpl.getSearchClickConfig(config).intervalInMs;
        initialDelayInMs = RemoteConfigImpl.getSearchClickConfig(config).initialDelayInMs;
        iterationCount = RemoteConfigImpl.getSearchClickConfig(config).iterationCount;
        multiplier = RemoteConfigImpl.getSearchClickConfig(config).multiplier;
    }
}
