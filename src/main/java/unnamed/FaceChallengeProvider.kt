/*
 * On each call, wraps the frChallenge value from the current configs of SdkRuntime.instance in a
 * new FaceChallenge; the host's sdk is not used for the lookup.
 */
package unnamed

class FaceChallengeProvider(
    private val scheduler: ChallengeHost
) : (() -> FaceChallenge) {

    override fun invoke(): FaceChallenge {

        return scheduler.sdk
            .run { SdkRuntime.instance }
            .configRepository
            .run { configs() }
            .frChallenge
            .run { FaceChallenge(this) }

    }

}
