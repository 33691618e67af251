/*
 * Each call reads the FR challenge afresh from the shared repository's current state.
 */
package unnamed

import kotlin.jvm.functions.Function0

class FrChallengeSupplier(private val owner: ChallengeOwner) : Function0<Any?> {
    override fun invoke(): Any? {
        return ChallengeSource.shared.repository.current().getFrChallenge()
    }
}
