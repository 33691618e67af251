/*
 * Finishes the activity's flow with the default arguments of finishFlow.
 */
package unnamed

import ui.GoPayIDKYCActivity

class FinishFlowAction(
    private val activity: GoPayIDKYCActivity
) : () -> Unit {
    override fun invoke() {
        activity.finishFlow()
    }
}
