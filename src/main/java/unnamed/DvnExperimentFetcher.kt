/*
 * When invoked, calls the activity's onTrustedWebActivity, then fetches the experiment named by
 * the config's dvnExperimentConfigKey.
 */
package unnamed

import camera.ZeroClickCameraActivity
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig

class DvnExperimentFetcher(private val activity: ZeroClickCameraActivity):()->Any?{override fun invoke():Any?{activity.onTrustedWebActivity()
return ExperimentHolder.instance.experimentStore.fetchExperiment((activity.configLazy.value as GoPayPlusCameraConfig).dvnExperimentConfigKey)}}
