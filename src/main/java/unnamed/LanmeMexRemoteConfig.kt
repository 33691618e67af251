/*
 * Supplies KYC configuration objects. Each has a bundled JSON default, read from a raw resource on
 * first use, and most can be overridden by an experiments map that overrideConfigs sets. The lazy
 * fields parse each raw file once with the shared Gson instance. They fall back to the type's
 * no-argument object when the file is blank, parses to null, or throws. Most getters look up a key
 * in the current experiments: a non-blank value is parsed or wrapped and returned, otherwise the
 * cached default is. overrideConfigs and resetConfigs replace the shared experiments and
 * additionalConfigs state, so getter results depend on which of the two ran last.
 */
package unnamed

import android.content.Context

import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig
import com.iab.digitalidentity.sdk.core.model.KycConfigs
import com.iab.digitalidentity.sdk.core.model.KycHomeConfigs
import com.iab.digitalidentity.sdk.core.model.MLModelsConfig
import com.iab.digitalidentity.sdk.core.model.OjoExperimentConfig
import com.iab.digitalidentity.sdk.core.model.PelteViaMotherMaidenNameValidation
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs
import com.iab.digitalidentity.sdk.core.model.UnifiedKycConfigs
import com.iab.digitalidentity.sdk.core.model.UnifiedKycWidget
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

import java.util.HashMap

/**
 * Each instance keeps its own lazy defaults, so a raw file is read at most once per instance once
 * its lazy succeeds. Kotlin lazy uses synchronized mode by default, so concurrent first calls run
 * the initializer once.
 */
abstract class LanmeMexRemoteConfig(private val context: Context) :
    KycRemoteConfig {
    companion object {
        /**
         * Reads the whole resource as text in UTF-8, the bufferedReader default. The read runs
         * before each lazy's try block, so an exception here propagates out of .value, and the
         * lazy runs its initializer again on the next access.
         */
        private fun readRawResource(context: Context, resourceId: Int): String {
            KycLogger.log("Fetching configs from JSON", "LanmeMexRemoteConfig")
            return context.resources.openRawResource(resourceId).bufferedReader().readText()
        }
    }

    private val cameraConfigLazy = lazy {
        val jsonString = readRawResource(context, R.raw.camera_config)
        // A blank file goes straight to the default without calling Gson, which returns null for
        // empty input.
        if (jsonString.isNullOrBlank()) {
            GoPayPlusCameraConfig()
        } else {
            try {
                // The elvis covers Gson returning null, for example when the file holds the JSON
                // literal null.
                GsonProvider.gsonLazy.value.fromJson(jsonString, GoPayPlusCameraConfig::class.java)
                    ?: GoPayPlusCameraConfig()
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                GoPayPlusCameraConfig()
            }
        }
    }

    /**
     * Default for ojoExperimentConfig, shared by every key passed to that getter.
     */
    private val ojoExperimentLazy = lazy {
        val jsonString = readRawResource(context, R.raw.ojo_experiment_config)
        if (jsonString.isNullOrBlank()) {
            OjoExperimentConfig()
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(jsonString, OjoExperimentConfig::class.java)
                    ?: OjoExperimentConfig()
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                OjoExperimentConfig()
            }
        }
    }

    /**
     * Default for unifiedKycConfigs when the unifiedKyc experiment has no usable "config" entry.
     */
    private val unifiedKycConfigsLazy = lazy {
        val jsonString = readRawResource(context, R.raw.unified_kyc_configs)
        if (jsonString.isNullOrBlank()) {
            UnifiedKycConfigs()
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(jsonString, UnifiedKycConfigs::class.java)
                    ?: UnifiedKycConfigs()
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                UnifiedKycConfigs()
            }
        }
    }

    private val homeConfigsLazy = lazy {
        val jsonString = readRawResource(context, R.raw.home_configs)
        if (jsonString.isNullOrBlank()) {
            KycHomeConfigs()
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(jsonString, KycHomeConfigs::class.java)
                    ?: KycHomeConfigs()
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                KycHomeConfigs()
            }
        }
    }

    /**
     * Default for auroraConfigs, shared by every key.
     */
    private val auroraConfigsLazy = lazy {
        val jsonString = readRawResource(context, R.raw.kyc_selfie_aurora_configs)
        if (jsonString.isNullOrBlank()) {
            UnifiedKycAuroraConfigs()
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(
                    jsonString,
                    UnifiedKycAuroraConfigs::class.java
                ) ?: UnifiedKycAuroraConfigs()
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                UnifiedKycAuroraConfigs()
            }
        }
    }

    /**
     * Default for kycConfigs; it is only read when no override value is present.
     */
    private val kycConfigsLazy = lazy {
        val jsonString = readRawResource(context, R.raw.kycconfigs)
        if (jsonString.isNullOrBlank()) {
            KycConfigs()
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(jsonString, KycConfigs::class.java)
                    ?: KycConfigs()
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                KycConfigs()
            }
        }
    }

    /**
     * The only source for unifiedKycWidget; no experiment overrides it.
     */
    private val unifiedKycWidgetLazy = lazy {
        val jsonString = readRawResource(context, R.raw.widget_text)
        if (jsonString.isNullOrBlank()) {
            UnifiedKycWidget()
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(
                    jsonString,
                    UnifiedKycWidget::class.java
                ) ?: UnifiedKycWidget()
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                UnifiedKycWidget()
            }
        }
    }

    /**
     * Default for mlModelsConfig when the experiment value is absent or blank.
     */
    private val mlModelsConfigLazy = lazy {
        val jsonString = readRawResource(context, R.raw.ml_models_config)
        if (jsonString.isNullOrBlank()) {
            MLModelsConfig()
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(
                    jsonString,
                    MLModelsConfig::class.java
                ) ?: MLModelsConfig()
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                MLModelsConfig()
            }
        }
    }

    /**
     * Stays null until overrideConfigs runs. While it is null, every experiments-based getter
     * short-circuits to its default.
     */
    private var experiments: UnifiedKycResponse.PelteViaExperiments? = null
    private var additionalConfigs =
        UnifiedKycResponse.PelteViaAdditionalConfigs()

    /**
     * Replaces both fields from flowConfigs. Later getter calls read the new maps, while the
     * cached defaults stay as they are.
     */
    override fun overrideConfigs(unifiedKycResponse: UnifiedKycResponse.PelteViaConfigs) {
        KycLogger.log("Override Configs", "LanmeMexRemoteConfig")
        experiments = unifiedKycResponse.flowConfigs.experiments
        additionalConfigs = unifiedKycResponse.flowConfigs.additionalConfigs
    }

    /**
     * Restores the state before any override, so getters fall back to the bundled defaults again.
     */
    override fun resetConfigs() {
        KycLogger.log("Reset Configs", "LanmeMexRemoteConfig")
        experiments = null
        additionalConfigs = UnifiedKycResponse.PelteViaAdditionalConfigs()
    }

    override fun mlModelsConfig(): MLModelsConfig {
        KycLogger.log("Fetching MLModelsConfig", "LanmeMexRemoteConfig")
        // orEmpty maps a missing map or key to "", so the single isNotBlank check covers null too.
        // A non-blank value goes to the MLModelsConfig constructor rather than through Gson. For
        // example, a missing key gives null, then "", and the method returns the lazy default.
        val value = experiments?.mlModelUrl?.lookup("ojo_2_11_1_android").orEmpty()
        return if (value.isNotBlank()) MLModelsConfig(value) else mlModelsConfigLazy.value
    }

    /**
     * Returns the last overridden value, or an empty PelteViaAdditionalConfigs before any override
     * or after a reset.
     */
    override fun additionalConfigs(): UnifiedKycResponse.PelteViaAdditionalConfigs {
        return additionalConfigs
    }

    override fun auroraConfigs(key: String): UnifiedKycAuroraConfigs {
        KycLogger.log("Fetching AuroraConfigs", "LanmeMexRemoteConfig")
        // The lookup key comes from the caller and is read from the selfieConfigsV3 map.
        val value = experiments?.selfieConfigsV3?.lookup(key)
        // The default is forced before the check, so the raw file is read on the first call even
        // when an override is present.
        val defaultConfigs = auroraConfigsLazy.value
        return if (value.isNullOrBlank()) {
            defaultConfigs
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(
                    value,
                    UnifiedKycAuroraConfigs::class.java
                ) ?: defaultConfigs
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                defaultConfigs
            }
        }
    }


    override fun cameraConfig(): GoPayPlusCameraConfig {
        KycLogger.log("Fetching GoPayPlusCameraConfig", "LanmeMexRemoteConfig")
        // Uses the fixed key "configs" in the imageQualityConfigsV5 map. An override that fails to
        // parse returns the bundled default rather than throwing.
        val value = experiments?.imageQualityConfigsV5?.lookup("configs")
        val defaultConfig = cameraConfigLazy.value
        return if (value.isNullOrBlank()) {
            defaultConfig
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(
                    value,
                    GoPayPlusCameraConfig::class.java
                ) ?: defaultConfig
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                defaultConfig
            }
        }
    }

    override fun homeConfigs(): KycHomeConfigs {
        KycLogger.log("Fetching KycHomeConfigs", "LanmeMexRemoteConfig")
        // Same "configs" key, but in the homeV2 map, so it is independent of the camera override.
        val value = experiments?.homeV2?.lookup("configs")
        val defaultConfigs = homeConfigsLazy.value
        return if (value.isNullOrBlank()) {
            defaultConfigs
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(
                    value,
                    KycHomeConfigs::class.java
                ) ?: defaultConfigs
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                defaultConfigs
            }
        }
    }

    /**
     * Always returns the defaults and ignores experiments, whatever overrideConfigs has set.
     */
    override fun blackListedNames(): List<String> {
        KycLogger.log("BlackListedNames fetched from Default", "LanmeMexRemoteConfig")
        return KycDefaults.blackListedNames
    }

    /**
     * Builds a new default object on each call, so callers never share an instance.
     */
    override fun blackListingValidation(): PelteViaMotherMaidenNameValidation {
        KycLogger.log("BlackListingValidation fetched from Default", "LanmeMexRemoteConfig")
        return PelteViaMotherMaidenNameValidation()
    }

    override fun ojoExperimentConfig(key: String): OjoExperimentConfig {
        KycLogger.log("Fetching OjoExperimentConfig", "LanmeMexRemoteConfig")
        // The caller's key selects the entry in the dvnExperimentV4 map. Every key shares the same
        // bundled fallback.
        val value = experiments?.dvnExperimentV4?.lookup(key)
        val defaultConfig = ojoExperimentLazy.value
        return if (value.isNullOrBlank()) {
            defaultConfig
        } else {
            try {
                GsonProvider.gsonLazy.value.fromJson(
                    value,
                    OjoExperimentConfig::class.java
                ) ?: defaultConfig
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                defaultConfig
            }
        }
    }

    override fun kycConfigs(): KycConfigs {
        KycLogger.log("Fetching KycConfigs", "LanmeMexRemoteConfig")
        // Unlike the parsed getters, a non-blank value is handed to the KycConfigs constructor
        // outside any try block, so nothing catches an exception from that constructor.
        val value = experiments?.kycConfig?.lookup("config_android")
        return if (value.isNullOrBlank()) {
            kycConfigsLazy.value
        } else KycConfigs(value)
    }

    override fun unifiedKycConfigs(): UnifiedKycConfigs {
        KycLogger.log("Fetching UnifiedKycConfigs", "LanmeMexRemoteConfig")
        // Reads the "config" entry of the unifiedKyc map. Parse failures and null results both
        // fall back to the bundled default.
        val value = experiments?.unifiedKyc?.lookup("config")
        val defaultConfigs = unifiedKycConfigsLazy.value
        return if (value.isNullOrBlank()) {
            defaultConfigs
        } else {
            try {
                GsonProvider.gsonLazy.value
                    .fromJson(value, UnifiedKycConfigs::class.java)
                    ?: defaultConfigs
            } catch (e: Throwable) {
                readEnvironmentAfterParseError()
                defaultConfigs
            }
        }
    }

    /**
     * Always served from the raw resource, whatever overrides are active.
     */
    override fun unifiedKycWidget(): UnifiedKycWidget {
        KycLogger.log("Fetching UnifiedKycWidget from JSON", "LanmeMexRemoteConfig")
        return unifiedKycWidgetLazy.value
    }

    /**
     * Returns null for a missing key. The catch also turns any exception from get into null after
     * logging it, so callers treat both cases as "no override".
     */
    private fun HashMap<String, String>.lookup(key: String): String? = try {
        get(key)
    } catch (e: Throwable) {
        KycLogger.log("Error fetching data for key $key: ${e.message}", "LanmeMexRemoteConfig")
        null
    }

    // Reads the SDK environment after a failed JSON parse; any error here is ignored.
    private fun readEnvironmentAfterParseError() {
        try {
            // The !! throws NullPointerException when no component is held, and the Exception
            // handler below catches it.
            val environment = SdkComponentHolder.component!!.environment
        } catch (e: Exception) {
        }
    }
}
