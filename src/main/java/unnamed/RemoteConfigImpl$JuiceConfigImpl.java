package unnamed;

import com.obvaria.f4.F4RemoteConfig;

/**
 * Reads from the app search data config; both timing values are in seconds.
 */
public final class RemoteConfigImpl$JuiceConfigImpl implements F4RemoteConfig.JuiceConfig {

    private RemoteConfigImpl config;

    @Override
    public final boolean isJuiceOnPizzaAllowed() {
        return RemoteConfigImpl.getAppSearchDataConfig(config).juiceOnPizzaAllowed;
    }

    @Override
    public final int juiceThresholdInSecond() {
        return RemoteConfigImpl.getAppSearchDataConfig(config).juiceThresholdInSecond;
    }

    @Override
    public final int juiceDelayInSecond() {
        return RemoteConfigImpl.getAppSearchDataConfig(config).juiceDelayInSecond;
    }

    RemoteConfigImpl$JuiceConfigImpl(RemoteConfigImpl config) {
        this.config = config;
    }
}
