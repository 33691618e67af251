package unnamed;

import com.obvaria.f4.F4RemoteConfig;

/**
 * All values come from the input type config and are read on each call, so nothing here is cached
 * past the lazy raw config itself.
 */
public final class RemoteConfigImpl$KnockConfigImpl implements F4RemoteConfig.KnockConfig {
    
    private RemoteConfigImpl config;

    @Override
    public final boolean isKnockEnabled() {
        return RemoteConfigImpl.getInputTypeConfig(config).knockEnabled;
    }

    @Override
    public final double knockCutoff() {
        return RemoteConfigImpl.getInputTypeConfig(config).knockCutoff;
    }

    @Override
    public final int knockHit() {
        return RemoteConfigImpl.getInputTypeConfig(config).knockHit;
    }

    @Override
    public final long knockMs() {
        // Milliseconds, the same unit as bufferMs.
        return RemoteConfigImpl.getInputTypeConfig(config).knockMs;
    }

    @Override
    public final long bufferMs() {
        return RemoteConfigImpl.getInputTypeConfig(config).bufferMs;
    }

    @Override
    public final int knockStrength() {
        return RemoteConfigImpl.getInputTypeConfig(config).knockStrength;
    }

    @Override
    public final boolean channelEnabled() {
        return RemoteConfigImpl.getInputTypeConfig(config).channelEnabled;
    }

    RemoteConfigImpl$KnockConfigImpl(RemoteConfigImpl config) {
        this.config = config;
    }
}
