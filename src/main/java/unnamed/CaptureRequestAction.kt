/*
 * Asks the activity's capture request handler to issue request 1001 when invoked.
 */
package unnamed

import ui.GoPayIDKYCActivity

class CaptureRequestAction(
    private val activity: GoPayIDKYCActivity
) : () -> Unit {
    override fun invoke() {
        activity.captureRequestHandler.request(1001)
    }
}
