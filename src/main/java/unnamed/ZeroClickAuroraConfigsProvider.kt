/*
 * Resolves aurora configs for the zero-click camera from the activity's experiment variant, or
 * returns default configs when the variant is null or empty.
 */
package unnamed

import camera.ZeroClickCameraActivity
import com.iab.digitalidentity.sdk.core.model.OjoExperimentConfig
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs

class ZeroClickAuroraConfigsProvider(
    private val activity: ZeroClickCameraActivity
) : () -> Any {

    override fun invoke(): Any {
        // The cast throws ClassCastException if the lazy value is not an OjoExperimentConfig.
        val auroraConfig = (activity.ojoExperimentConfig.value as OjoExperimentConfig).auroraConfigVariant
        return if (auroraConfig.isNullOrEmpty()) {
            UnifiedKycAuroraConfigs()
        } else {
            // The config provider is initialised before the shared repository is read.
            activity.initConfigProvider()
            ExperimentConfigRepository.shared.experimentConfigs.auroraConfigs(auroraConfig)
        }
    }
}
