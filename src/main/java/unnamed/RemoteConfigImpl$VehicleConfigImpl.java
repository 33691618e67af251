package unnamed;

import com.obvaria.f4.F4RemoteConfig;

/**
 * All six flags come from the suggestion listener config; each getter resolves it lazily and reads
 * the current field value.
 */
public final class RemoteConfigImpl$VehicleConfigImpl implements F4RemoteConfig.VehicleConfig {
    private RemoteConfigImpl config;

    @Override
    public final boolean isBicycleOnPizzaAllowed() {
        return RemoteConfigImpl.getSuggestionListenerConfig(config).bicycleOnPizzaAllowed;
    }

    @Override
    public final boolean isBusOnPizzaAllowed() {
        return RemoteConfigImpl.getSuggestionListenerConfig(config).busOnPizzaAllowed;
    }

    @Override
    public final boolean isCarOnPizzaAllowed() {
        return RemoteConfigImpl.getSuggestionListenerConfig(config).carOnPizzaAllowed;
    }

    @Override
    public final boolean isTruckOnPizzaAllowed() {
        return RemoteConfigImpl.getSuggestionListenerConfig(config).truckOnPizzaAllowed;
    }

    @Override
    public final boolean isBoatOnPizzaAllowed() {
        return RemoteConfigImpl.getSuggestionListenerConfig(config).boatOnPizzaAllowed;
    }

    @Override
    public final boolean isAirplaneOnPizzaAllowed() {
        return RemoteConfigImpl.getSuggestionListenerConfig(config).airplaneOnPizzaAllowed;
    }

    RemoteConfigImpl$VehicleConfigImpl(RemoteConfigImpl config) {
        this.config = config;
    }
}
