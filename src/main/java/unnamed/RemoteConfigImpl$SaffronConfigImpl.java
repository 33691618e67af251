package unnamed;

import com.obvaria.f4.F4RemoteConfig;

/**
 * Delay and interval are fixed at construction; the flags are read from the query text focus
 * config on each call.
 */
public final class RemoteConfigImpl$SaffronConfigImpl implements F4RemoteConfig.SaffronConfig {

    /**
     * Stored but not returned by any method shown here.
     */
    private final long intervalInMs;
    private final long delayInMs;
    private RemoteConfigImpl config;

    @Override
    public final boolean isSaffronEnabled() {
        return RemoteConfigImpl.getQueryTextFocusConfig(config).saffronEnabled;
    }

    @Override
    public final boolean isSaffronOnPizzaAllowed() {
        return RemoteConfigImpl.getQueryTextFocusConfig(config).saffronOnPizzaAllowed;
    }

    @Override
    public final boolean isSaffronRetryAllowed() {
        return RemoteConfigImpl.getQueryTextFocusConfig(config).saffronRetryAllowed;
    }

    @Override
    public final long saffronDelayInMs() {
        return delayInMs;
    }

    /**
     * Building this wrapper forces the query text focus config to resolve.
     */
    RemoteConfigImpl$SaffronConfigImpl(RemoteConfigImpl config) {
        this.config = config;
        intervalInMs = RemoteConfigImpl.getQueryTextFocusConfig(config).intervalInMs;
        delayInMs = RemoteConfigImpl.getQueryTextFocusConfig(config).saffronDelayInMs;
    }
}
