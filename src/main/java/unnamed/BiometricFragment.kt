/*
 * When invoked with a value, sets RESULT_CANCELED with data from refresh.asInterface and then
 * finishes the activity.
 */
package unnamed

import android.app.Activity
import ui.PlaybackStateCompat

class BiometricFragment(private val activity: PlaybackStateCompat) : Function1<Any?, Unit> {

	override fun invoke(any: Any?) {
		activity.setResult(Activity.RESULT_CANCELED, refresh.asInterface(any as sendErrorAndDismiss))
		activity.finish()
	}

}
