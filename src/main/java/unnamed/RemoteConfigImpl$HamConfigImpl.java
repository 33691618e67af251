package unnamed;

import com.obvaria.f4.F4RemoteConfig;

import java.util.List;

/**
 * Every value comes from the iconified config; the intent actions list is returned as is, not
 * copied.
 */
public final class RemoteConfigImpl$HamConfigImpl implements F4RemoteConfig.HamConfig {

    private RemoteConfigImpl config;

    RemoteConfigImpl$HamConfigImpl(RemoteConfigImpl config) {
        this.config = config;
    }

    @Override
    public final List<String> intentActions() {
        return RemoteConfigImpl.getIconifiedConfig(config).intentActions;
    }

    @Override
    public final int bufferCollectionMinute() {
        // Unit is minutes, while the delays below are in milliseconds.
        return RemoteConfigImpl.getIconifiedConfig(config).bufferCollectionMinute;
    }

    @Override
    public final boolean isEnabled() {
        return RemoteConfigImpl.getIconifiedConfig(config).enabled;
    }

    @Override
    public final long initDelayMs() {
        return RemoteConfigImpl.getIconifiedConfig(config).initDelayMs;
    }

    @Override
    public final long delayBetweenQueryMs() {
        return RemoteConfigImpl.getIconifiedConfig(config).delayBetweenQueryMs;
    }

}
