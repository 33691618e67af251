package unnamed;

import com.obvaria.f4.F4RemoteConfig;

/**
 * Its one flag is read from the close listener config on each call.
 */
public final class RemoteConfigImpl$PepperoniConfigImpl implements F4RemoteConfig.PepperoniConfig {
    private RemoteConfigImpl config;

    RemoteConfigImpl$PepperoniConfigImpl(RemoteConfigImpl config) {
        this.config = config;
    }

    @Override
    public final boolean isPepperoniOnPizzaAllowed() {
        return RemoteConfigImpl.getCloseListenerConfig(config).pepperoniOnPizzaAllowed;
    }
}
