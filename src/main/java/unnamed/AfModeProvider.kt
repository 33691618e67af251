/*
 * Returns frChallenge from the shared session manager's current session config.
 */
package unnamed

class AfModeProvider(private val holder: SessionHolder) : Function0<Any?> {
    override fun invoke(): Any? {
        return SessionManager.instance.session.currentConfig().frChallenge
    }
}
