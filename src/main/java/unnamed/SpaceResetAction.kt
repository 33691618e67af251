/*
 * On invoke, completes the space object with -1.
 */
package unnamed

import app.NotEnoughSpace

class SpaceResetAction(
    private val space: NotEnoughSpace
) : () -> Unit {
    override fun invoke() {
        space.complete(-1)
    }
}
