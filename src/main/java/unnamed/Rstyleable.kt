package unnamed

import com.obvaria.f4.F4RemoteConfig

/**
 * Forwards every setting to config, except that when enabled is false the ham flag and the rice
 * config are forced off.
 */
class Rstyleable(
    private val config: F4RemoteConfig,
    private val enabled: Boolean = true,
) : F4RemoteConfig {
    override fun isKiwiOnPizzaAllowed(): Boolean {
        return config.isKiwiOnPizzaAllowed
    }

    override fun isTurnipOnPizzaAllowed(): Boolean {
        return config.isTurnipOnPizzaAllowed
    }

    override fun isHamOnPizzaAllowed(): Boolean {
        // With enabled false this is false whatever config holds; with enabled true it is config's
        // value.
        return if (enabled) config.isHamOnPizzaAllowed else false
    }

    override fun getRiceConfig(): F4RemoteConfig.RiceConfig {
        // A fresh DisabledRiceConfig is returned on each call while disabled, so callers should
        // not compare instances.
        return if (enabled) config.riceConfig else DisabledRiceConfig()
    }

    override fun marshmallowThresholdInMs(): Int {
        return config.marshmallowThresholdInMs()
    }

    override fun jasmineDelaySecond(): Int {
        return config.jasmineDelaySecond()
    }

    override fun isPapayaOnPizzaAllowed(): Boolean {
        return config.isPapayaOnPizzaAllowed
    }

    override fun isZoruarkOnPizzaAllowed(): Boolean {
        return config.isZoruarkOnPizzaAllowed
    }

    override fun isZoruOnPizzaAllowed(): Boolean {
        return config.isZoruOnPizzaAllowed
    }

    override fun isWheelOnPizzaAllowed(): Boolean {
        return config.isWheelOnPizzaAllowed
    }

    override fun isTomatoOnPizzaAllowed(): Boolean {
        return config.isTomatoOnPizzaAllowed
    }

    override fun isSteelOnPizzaAllowed(): Boolean {
        return config.isSteelOnPizzaAllowed
    }

    override fun isPepperOnPizzaAllowed(): Boolean {
        return config.isPepperOnPizzaAllowed
    }

    override fun isPeachOnPizzaAllowed(): Boolean {
        return config.isPeachOnPizzaAllowed
    }

    override fun isPaperEnabled(): Boolean {
        return config.isPaperEnabled
    }

    override fun isOilOnPizzaAllowed(): Boolean {
        return config.isOilOnPizzaAllowed
    }

    override fun isMarshmallowOnPizzaAllowed(): Boolean {
        return config.isMarshmallowOnPizzaAllowed
    }

    override fun isMangoOnPizzaAllowed(): Boolean {
        return config.isMangoOnPizzaAllowed
    }

    override fun isGuavaOnPizzaAllowed(): Boolean {
        return config.isGuavaOnPizzaAllowed
    }

    override fun isFishOnPizzaAllowed(): Boolean {
        return config.isFishOnPizzaAllowed
    }

    override fun isEggOnPizzaAllowed(): Boolean {
        return config.isEggOnPizzaAllowed
    }

    override fun isDuckOnPizzaAllowed(): Boolean {
        return config.isDuckOnPizzaAllowed
    }

    override fun isDoorOnPizzaAllowed(): Boolean {
        return config.isDoorOnPizzaAllowed
    }

    override fun isCornOnPizzaAllowed(): Boolean {
        return config.isCornOnPizzaAllowed
    }

    override fun isChickenOnPizzaAllowed(): Boolean {
        return config.isChickenOnPizzaAllowed
    }

    override fun isCherryOnPizzaAllowed(): Boolean {
        return config.isCherryOnPizzaAllowed
    }

    override fun isCheeseOnPizzaAllowed(): Boolean {
        return config.isCheeseOnPizzaAllowed
    }

    override fun isCarrotOnPizzaAllowed(): Boolean {
        return config.isCarrotOnPizzaAllowed
    }

    override fun getVehicleConfig(): F4RemoteConfig.VehicleConfig {
        return config.vehicleConfig
    }

    override fun getUnsafeAccessibilityService(): List<String> {
        return config.unsafeAccessibilityService
    }

    override fun isChairOnPizzaAllowed(): Boolean {
        return config.isChairOnPizzaAllowed
    }

    override fun getSentinelConfig(): F4RemoteConfig.ICustomTabsCallbackStub {
        return config.sentinelConfig
    }

    override fun getSaffronConfig(): F4RemoteConfig.valueOf {
        return config.saffronConfig
    }

    override fun getPotatoConfig(): F4RemoteConfig.PotatoConfig {
        return config.potatoConfig
    }

    /**
     * Returns whatever config returns for flavour, null included; no type check or default is
     * added here.
     */
    override fun getPizzaFlavours(flavour: String): Any? {
        return config.getPizzaFlavours(flavour)
    }

    /**
     * The nullable getters pass null through unchanged, so callers must handle a missing config.
     */
    override fun getPepperoniConfig(): F4RemoteConfig.values? {
        return config.pepperoniConfig
    }

    override fun getKnockConfig(): F4RemoteConfig.KnockConfig? {
        return config.knockConfig
    }

    override fun getJuiceConfig(): F4RemoteConfig.JuiceConfig? {
        return config.juiceConfig
    }

    override fun getHamConfigV2(): F4RemoteConfig.HamConfig? {
        return config.hamConfigV2
    }

    override fun foodDelaySecond(): Int {
        return config.foodDelaySecond()
    }

    override fun getCallSafeNumbers(): List<String>? {
        return config.callSafeNumbers
    }

    /**
     * Every rice flag answers false, so a disabled wrapper never allows rice.
     */
    class DisabledRiceConfig internal constructor() : F4RemoteConfig.RiceConfig {
        /**
         * Constant false, independent of config.
         */
        override fun isRedRiceAllowed(): Boolean {
            return false
        }

        override fun isRiceOnPizzaAllowed(): Boolean {
            return false
        }

        override fun isWhiteRiceAllowed(): Boolean {
            return false
        }
    }

}
