/*
 * Resolves aurora configs for the GoPayPlus camera from the activity's experiment config variant,
 * or returns default configs when there is no variant.
 */
package unnamed

import camera.GoPayPlusCameraActivity
import com.iab.digitalidentity.sdk.core.model.OjoExperimentConfig
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs

class GoPayPlusAuroraConfigsProvider(
    private val activity: GoPayPlusCameraActivity
) : () -> Any {

    override fun invoke(): Any {
        // The cast throws ClassCastException if the lazy value is not an OjoExperimentConfig.
        val auroraConfig = (activity.ojoExperimentConfig.value as OjoExperimentConfig)
            .auroraConfigVariant
        return if (auroraConfig.isNullOrEmpty()) {
            UnifiedKycAuroraConfigs()
        } else {
            // initConfigProvider runs before the shared repository is read.
            activity.initConfigProvider()
            ExperimentConfigRepository.shared.experimentConfigs.auroraConfigs(auroraConfig)
        }
    }
}
