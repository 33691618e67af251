/*
 * Calls reset with -1 on the given SpaceChecker when invoked.
 */
package unnamed

import ui.SpaceChecker

class ResetUseCaseAction(private val space: SpaceChecker) : Function0<Unit> {
    override fun invoke() {
        space.reset(-1)
    }
}
