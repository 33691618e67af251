/*
 * Injects the activity's dependencies, then returns the repository obtained from the shared
 * SdkDependencies graph's repositoryProvider.
 */
package unnamed

import com.iab.digitalidentity.sdk.base.KycCaptureActivity

class KycRepositoryInitializer(private val activity: KycCaptureActivity) : () -> Any {

    override fun invoke(): Any {
        activity.injectDependencies()
        return SdkDependencies.graph.repositoryProvider.get()
    }
}
