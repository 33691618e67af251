package unnamed

import androidx.lifecycle.lifecycleScope

/**
 * Launches a named feature within the container by key.
 *
 * @param feature the feature key to activate.
 */
class LaunchFeatureJob(
    private val container: MiniAppContainer,
    private val feature: String,
) {
    /**
     * Launches [feature] with no extra values, in the lifecycle scope of the container's owner.
     */
    fun run() {
        // Runs in the lifecycle owner's scope, so the launch is cancelled when that owner is
        // destroyed. No extra values are passed.
        container.featureLauncher().launchFeature(
            container.featureContext(),
            feature,
            emptyMap(),
            container.lifecycleOwner().lifecycleScope,
        )
    }
}
