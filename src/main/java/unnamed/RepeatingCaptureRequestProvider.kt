/*
 * Each call returns the payload currently held in the activity's flowParams value.
 */
package unnamed

import ui.IdentityFlowActivity

class RepeatingCaptureRequestProvider(
    private val models: IdentityFlowActivity
) : () -> Any? {
    override fun invoke(): Any? {
        return models.flowParams.value.payload
    }
}
