/*
 * Collapses the controller, returns the motion layout to its start state and marks it not
 * expanded.
 */
package unnamed

class SequenceCompletedOrAbortedAction(
    private val client: Screens.ScreenController,
    private val layout: MotionBinding
) : () -> Unit {

    override fun invoke() {
        client.collapse()
        layout.motionLayout.transitionToStart()
        client.isExpanded = false
    }
}
