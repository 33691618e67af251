package unnamed;

import com.obvaria.f4.F4RemoteConfig;

import java.util.List;

/**
 * Serves remote config values from a RemoteConfigSource; primitive flags and lists are read on
 * every call, while grouped configs are built once on first access.
 */
public final class RemoteConfigImpl implements F4RemoteConfig {

    /**
     * The first nine lazy fields hold raw source objects; the rest hold wrapper objects that read
     * from those raw fields.
     */
    private final LazyValue searchClickConfig;
    private final LazyValue maxWidthConfig;
    private final LazyValue appSearchDataConfig;
    private final LazyValue suggestionListenerConfig;
    private final LazyValue inputTypeConfig;
    private final LazyValue queryTextFocusConfig;
    private final LazyValue closeListenerConfig;
    private final LazyValue iconifiedConfig;
    private final LazyValue queryTextConfig;
    private final LazyValue potatoConfig;
    private final LazyValue hamConfig;
    private final LazyValue riceConfig;
    private final LazyValue juiceConfig;
    private final LazyValue vehicleConfig;
    private final LazyValue knockConfig;
    private final LazyValue saffronConfig;
    private final LazyValue pepperoniConfig;
    private final LazyValue sentinelConfig;

    /**
     * Read directly on each call, so any change the source makes to these fields shows in later
     * results.
     */
    private final RemoteConfigSource source;
    
    public RemoteConfigImpl(RemoteConfigSource source) {
        this.source = source;
        // Every config is resolved only on its first access
        searchClickConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.searchClickConfig, null, 2, null);
        maxWidthConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.maxWidthConfig, null, 2, null);
        appSearchDataConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.appSearchDataConfig, null, 2, null);
        suggestionListenerConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.suggestionListenerConfig, null, 2, null);
        inputTypeConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.inputTypeConfig, null, 2, null);
        queryTextFocusConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.queryTextFocusConfig, null, 2, null);
        closeListenerConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.closeListenerConfig, null, 2, null);
        iconifiedConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.iconifiedConfig, null, 2, null);
        queryTextConfig = (LazyValue) new SynchronizedLazyValue<>(() -> source.queryTextConfig, null, 2, null);
        // Wrappers receive this instance and reach the raw configs through the static getters, so
        // the raw lazy fields must already be assigned, which the order above ensures.
        potatoConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$PotatoConfigImpl(this), null, 2, null);
        hamConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$HamConfigImpl(this), null, 2, null);
        riceConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$RiceConfigImpl(this), null, 2, null);
        juiceConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$JuiceConfigImpl(this), null, 2, null);
        vehicleConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$VehicleConfigImpl(this), null, 2, null);
        knockConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$KnockConfigImpl(this), null, 2, null);
        saffronConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$SaffronConfigImpl(this), null, 2, null);
        pepperoniConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$PepperoniConfigImpl(this), null, 2, null);
        sentinelConfig = (LazyValue) new SynchronizedLazyValue<>(() -> new RemoteConfigImpl$SentinelConfigImpl(this), null, 2, null);
    }

    @Override
    public final boolean isCherryOnPizzaAllowed() {
        // Read live from the source; nothing here is cached, unlike the grouped configs below.
        return source.cherryOnPizzaAllowed;
    }

    @Override
    public final boolean isEggOnPizzaAllowed() {
        return source.eggOnPizzaAllowed;
    }

    @Override
    public final boolean isHamOnPizzaAllowed() {
        return source.hamOnPizzaAllowed;
    }

    @Override
    public final boolean isCheeseOnPizzaAllowed() {
        return source.cheeseOnPizzaAllowed;
    }

    @Override
    public final boolean isOilOnPizzaAllowed() {
        return source.oilOnPizzaAllowed;
    }

    @Override
    public final boolean isKiwiOnPizzaAllowed() {
        return source.kiwiOnPizzaAllowed;
    }

    @Override
    public final boolean isSteelOnPizzaAllowed() {
        return source.steelOnPizzaAllowed;
    }

    @Override
    public final boolean isTomatoOnPizzaAllowed() {
        return source.tomatoOnPizzaAllowed;
    }

    @Override
    public final boolean isCarrotOnPizzaAllowed() {
        return source.carrotOnPizzaAllowed;
    }

    @Override
    public final boolean isTurnipOnPizzaAllowed() {
        return source.turnipOnPizzaAllowed;
    }

    @Override
    public final int jasmineDelaySecond() {
        return source.jasmineDelaySecond;
    }

    @Override
    public final int foodDelaySecond() {
        return source.foodDelaySecond;
    }

    @Override
    public final boolean isPaperEnabled() {
        // Always false, whatever the source holds.
        return false;
    }

    @Override
    public final boolean isChairOnPizzaAllowed() {
        return source.chairOnPizzaAllowed;
    }

    @Override
    public final boolean isChickenOnPizzaAllowed() {
        return source.chickenOnPizzaAllowed;
    }

    @Override
    public final boolean isDoorOnPizzaAllowed() {
        return source.doorOnPizzaAllowed;
    }

    @Override
    public final boolean isDuckOnPizzaAllowed() {
        return source.duckOnPizzaAllowed;
    }

    @Override
    public final boolean isZoruOnPizzaAllowed() {
        return source.zoruOnPizzaAllowed;
    }

    @Override
    public final boolean isZoruarkOnPizzaAllowed() {
        return source.zoruarkOnPizzaAllowed;
    }

    @Override
    public final boolean isFishOnPizzaAllowed() {
        return source.fishOnPizzaAllowed;
    }

    @Override
    public final boolean isPepperOnPizzaAllowed() {
        return source.pepperOnPizzaAllowed;
    }

    @Override
    public final boolean isWheelOnPizzaAllowed() {
        return source.wheelOnPizzaAllowed;
    }

    @Override
    public final boolean isPapayaOnPizzaAllowed() {
        return source.papayaOnPizzaAllowed;
    }

    @Override
    public final boolean isCornOnPizzaAllowed() {
        return source.cornOnPizzaAllowed;
    }

    @Override
    public final boolean isMarshmallowOnPizzaAllowed() {
        return source.marshmallowOnPizzaAllowed;
    }

    @Override
    public final boolean isPeachOnPizzaAllowed() {
        return source.peachOnPizzaAllowed;
    }

    @Override
    public final boolean isMangoOnPizzaAllowed() {
        return source.mangoOnPizzaAllowed;
    }

    @Override
    public final boolean isGuavaOnPizzaAllowed() {
        return source.guavaOnPizzaAllowed;
    }

    @Override
    public final int marshmallowThresholdInMs() {
        return source.marshmallowThresholdInMs;
    }

    @Override
    public final Object getPizzaFlavours(String flavour) {
        return source.pizzaFlavours.getOrDefault(flavour, null);
    }

    @Override
    public final PotatoConfig getPotatoConfig() {
        return (PotatoConfig) potatoConfig.getValue();
    }

    @Override
    public final HamConfig getHamConfigV2() {
        return (HamConfig) hamConfig.getValue();
    }

    @Override
    public final RiceConfig getRiceConfig() {
        return (RiceConfig) riceConfig.getValue();
    }

    @Override
    public final JuiceConfig getJuiceConfig() {
        return (JuiceConfig) juiceConfig.getValue();
    }

    @Override
    public final VehicleConfig getVehicleConfig() {
        return (VehicleConfig) vehicleConfig.getValue();
    }

    @Override
    public final KnockConfig getKnockConfig() {
        return (KnockConfig) knockConfig.getValue();
    }

    @Override
    public final SaffronConfig getSaffronConfig() {
        return (SaffronConfig) saffronConfig.getValue();
    }

    @Override
    public final PepperoniConfig getPepperoniConfig() {
        return (PepperoniConfig) pepperoniConfig.getValue();
    }

    @Override
    public final SentinelConfig getSentinelConfig() {
        return (SentinelConfig) sentinelConfig.getValue();
    }

    @Override
    public final List<String> getCallSafeNumbers() {
        return source.callSafeNumbers;
    }

    @Override
    public final List<String> getUnsafeAccessibilityService() {
        return source.unsafeAccessibilityServices;
    }

    /**
     * Static accessors let the wrapper classes read the private lazy fields; each forces the raw
     * config on its first call.
     */
    public static final IconifiedConfig getIconifiedConfig(RemoteConfigImpl config) {
        return (IconifiedConfig) config.iconifiedConfig.getValue();
    }

    public static final AppSearchDataConfig getAppSearchDataConfig(RemoteConfigImpl config) {
        return (AppSearchDataConfig) config.appSearchDataConfig.getValue();
    }

    public static final InputTypeConfig getInputTypeConfig(RemoteConfigImpl config) {
        return (InputTypeConfig) config.inputTypeConfig.getValue();
    }

    public static final CloseListenerConfig getCloseListenerConfig(RemoteConfigImpl config) {
        return (CloseListenerConfig) config.closeListenerConfig.getValue();
    }

    public static final SearchClickConfig getSearchClickConfig(RemoteConfigImpl config) {
        return (SearchClickConfig) config.searchClickConfig.getValue();
    }

    public static final MaxWidthConfig getMaxWidthConfig(RemoteConfigImpl config) {
        return (MaxWidthConfig) config.maxWidthConfig.getValue();
    }

    public static final SuggestionListenerConfig getSuggestionListenerConfig(RemoteConfigImpl config) {
        return (SuggestionListenerConfig) config.suggestionListenerConfig.getValue();
    }

    public static final QueryTextFocusConfig getQueryTextFocusConfig(RemoteConfigImpl config) {
        return (QueryTextFocusConfig) config.queryTextFocusConfig.getValue();
    }

    public static final QueryTextConfig getQueryTextConfig(RemoteConfigImpl config) {
        return (QueryTextConfig) config.queryTextConfig.getValue();
    }
}
