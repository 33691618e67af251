/*
 * Gets the activity-scoped GoPayPlusCameraViewModel through the activity's factory, so repeated
 * calls return the same instance while the activity's store lives.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import camera.GoPayPlusCameraActivity

class GoPayPlusViewModelLazy(private val activity: GoPayPlusCameraActivity) : () -> GoPayPlusCameraViewModel {

    override fun invoke(): GoPayPlusCameraViewModel =
        ViewModelProvider(
            owner = activity,
            factory = activity.viewModelFactory
        )[GoPayPlusCameraViewModel::class.java]
}
