package unnamed;

import com.obvaria.f4.F4RemoteConfig;

/**
 * All three flags come from the max width config, read on each call.
 */
public final class RemoteConfigImpl$RiceConfigImpl implements F4RemoteConfig.RiceConfig {
    
    private RemoteConfigImpl config;

    RemoteConfigImpl$RiceConfigImpl(RemoteConfigImpl config) {
        this.config = config;
    }

    @Override
    public final boolean isRedRiceAllowed() {
        return RemoteConfigImpl.getMaxWidthConfig(config).redRiceAllowed;
    }

    @Override
    public final boolean isRiceOnPizzaAllowed() {
        return RemoteConfigImpl.getMaxWidthConfig(config).riceOnPizzaAllowed;
    }

    @Override
    public final boolean isWhiteRiceAllowed() {
        return RemoteConfigImpl.getMaxWidthConfig(config).whiteRiceAllowed;
    }
}
