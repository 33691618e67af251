/*
 * Closed set of four session states, each a singleton object.
 */
package unnamed

sealed class SessionState {
	object Idle : SessionState()
	object Starting : SessionState()
	object Running : SessionState()
	object Stopped : SessionState()
}
