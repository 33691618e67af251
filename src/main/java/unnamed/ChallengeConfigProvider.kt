/*
 * Each call wraps the frChallenge from mode's repository configs in a new FRChallengeMatch.
 */
package unnamed

class ChallengeConfigProvider(private val mode: SetupMode) : () -> FRChallengeMatch? {

    override fun invoke(): FRChallengeMatch? {
        val frChallenge = mode.kycCoreSdk.component.repository.getConfigs().frChallenge
        return FRChallengeMatch(frChallenge)
    }
}
