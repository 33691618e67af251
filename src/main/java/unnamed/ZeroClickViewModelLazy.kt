/*
 * Gets the activity-scoped ZeroClickCameraViewModel through the activity's factory, so repeated
 * calls return the same instance while the activity's store lives.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import kyc.ZeroClickCameraActivity

class ZeroClickViewModelLazy(private val activity: ZeroClickCameraActivity) : () -> ZeroClickCameraViewModel {

    override fun invoke(): ZeroClickCameraViewModel {
        return ViewModelProvider(
            owner = activity,
            factory = activity.viewModelFactory
        )[ZeroClickCameraViewModel::class.java]
    }
}
