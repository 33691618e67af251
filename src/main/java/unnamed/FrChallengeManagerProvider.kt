/*
 * Builds a new FrChallengeManager from the FR challenge settings of the SDK's current
 * configuration.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.FRChallengeConfigs

import kotlin.jvm.functions.Function0

public class FrChallengeManagerProvider(private val viewModel: LandingPageViewModel) :
    Function0<FrChallengeManager> {
    override fun invoke(): FrChallengeManager {
        // currentConfig() is read on every invoke, not captured when the provider is constructed.
        val frChallenge: FRChallengeConfigs = viewModel.kycCoreSdk.configStore.currentConfig().frChallenge
        return FrChallengeManager(frChallenge)
    }
}
