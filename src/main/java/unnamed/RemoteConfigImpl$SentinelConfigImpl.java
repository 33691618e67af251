package unnamed;

import com.obvaria.f4.F4RemoteConfig;

/**
 * Every value is read from the query text config on each call; nothing is copied.
 */
public final class RemoteConfigImpl$SentinelConfigImpl implements F4RemoteConfig.SentinelConfig {

    private RemoteConfigImpl config;

    RemoteConfigImpl$SentinelConfigImpl(RemoteConfigImpl config) {
        this.config = config;
    }

    @Override
    public final boolean isSentinelEnabled() {
        return RemoteConfigImpl.getQueryTextConfig(config).sentinelEnabled;
    }

    @Override
    public final boolean isSentinelOnPizzaAllowed() {
        return RemoteConfigImpl.getQueryTextConfig(config).sentinelOnPizzaAllowed;
    }

    @Override
    public final int sentinelLevel() {
        return RemoteConfigImpl.getQueryTextConfig(config).sentinelLevel;
    }
}
