package unnamed

import com.iab.digitalidentity.sdk.core.model.FRChallengeConfigs

/**
 * Wraps the view model's current challenge configs into a [ChallengeConfigState].
 */
class FlowConfigLambda(private val viewModel: KycViewModel) :
    () -> Any {
    override fun invoke(): Any {
        val value: FRChallengeConfigs =
            viewModel.challengeConfigs.value as FRChallengeConfigs
        return ChallengeConfigState(value)
    }

}
