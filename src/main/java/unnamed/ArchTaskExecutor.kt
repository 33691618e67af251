/*
 * Casts the state's onConnectionFailed value to authenticateWithFingerprint and returns the
 * frChallenge of its onTransact() result.
 */
package unnamed

class ArchTaskExecutor(private val state: isLayoutRtl) : () -> Any? {
    override fun invoke(): Any? {
        val challenge = state.onConnectionFailed.value as authenticateWithFingerprint
        return challenge.onTransact().frChallenge
    }
}
