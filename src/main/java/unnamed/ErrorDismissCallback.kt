/*
 * When an error is dismissed, ends the activity's flow with an error result that ErrorResultMapper
 * builds from the event.
 */
package unnamed

import ui.GoPayIDKYCActivity

class ErrorDismissCallback(
    private val activity: GoPayIDKYCActivity
) : (DismissError) -> Unit {
    override fun invoke(event: DismissError) {
        activity.finishFlow(
            errorResult = ErrorResultMapper.toResult(event)
        )
    }
}
