/*
 * Handles a granted permission by logging the received code with a fixed tag, then resumes the
 * host's challenge flow with primary and secondary actions bound to the same host.
 */
package unnamed

import kyc.KycChallengeHost

class PermissionGrantedCallback(
    private val receiver: KycChallengeHost
) :
    (Int) -> Unit {

    override fun invoke(it: Int) {
        // For example, 3 gives "3 Permission Accepted".
        val metadata = StringBuilder().append(it).append(" Permission Accepted").toString()
        KycLogger
            .log(
                metadata,
                "PelteViaChallengeActivity"
            )
        receiver.continueAfterPermission(ChallengePrimaryAction(receiver), ChallengeSecondaryAction(receiver))
    }
}
