package unnamed

import android.app.Activity

class ActionBarNavigationMode : getContentDescription {
    internal val mActivity: Activity
    val viewModel = lazy(ActionBarLayoutParams())

    constructor(activity: Activity) {
        mActivity = activity
    }
}
