/*
 * A callable that calls a method on the given screen, then returns completeIdentityFlow's result.
 */
package unnamed

import identity.IdentityScreen

class IdentityScreenAction(private val screen: IdentityScreen) :
    () -> Any? {
    override fun invoke(): Any? {
        screen.ITrustedWebActivityCallbackStub()
        return completeIdentityFlow()
    }
}
