/*
 * Keeps the host Activity together with a lazily created main-thread coroutine scope, whose
 * SupervisorJob stops one failing child from cancelling the others.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ActionBarNavigationMode : getContentDescription {
    internal val mActivity: Activity
    val viewModel = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    constructor(activity: Activity) {
        mActivity = activity
    }
}
