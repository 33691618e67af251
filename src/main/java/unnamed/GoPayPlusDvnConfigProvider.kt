/*
 * Looks up the DVN config for the GoPayPlus camera, using the experiment key from the activity's
 * camera config.
 */
package unnamed

import camera.GoPayPlusCameraActivity
import com.iab.digitalidentity.sdk.base.KycCaptureActivity
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig

class GoPayPlusDvnConfigProvider(
    private val activity: GoPayPlusCameraActivity
) : () -> Any {

    override fun invoke(): Any {
        // The activity is used as a KycCaptureActivity so that its initConfigProvider runs before
        // the shared repository is read.
        val captureActivity: KycCaptureActivity = activity
        captureActivity.initConfigProvider()
        return ExperimentConfigRepository.shared.experimentConfigs.dvnConfig(
            (activity.cameraConfig.value as GoPayPlusCameraConfig).dvnExperimentConfigKey
        )
    }
}
