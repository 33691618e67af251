/*
 * A function object that sets the given HostActivity's result to RESULT_CANCELED and then finishes
 * it.
 */
package unnamed

import android.app.Activity
import kotlin.jvm.internal.Lambda
import screens.HostActivity

class CancelActivityAction(private val activity: HostActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
