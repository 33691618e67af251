/*
 * When a screen completes, records its name, tracks it as opened with the activity's screen
 * source, then finishes the flow with -1.
 */
package unnamed

import ui.GoPayIDKYCActivity

class ScreenCompletedCallback(
    private val activity: GoPayIDKYCActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        (activity.viewModelLazy.value as GoPayIDKYCViewModel).updateScreenName(it)
        (activity.viewModelLazy.value as GoPayIDKYCViewModel).trackScreenOpened(it, activity.screenSource)
        activity.finishFlow(-1)
    }
}
