/*
 * Closes the result screen when invoked: it records the exit info with the view model, then sets a
 * result code chosen by that model's error state and finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Lambda

class CloseScreenAction(private val activity: ui.ResultActivity): Lambda<Unit>(0), Function0<Unit> {
     override fun invoke() {
        (activity.viewModelLazy.value as BaseViewModel as ResultViewModel).recordExit(activity.exitInfo)
        activity.run {
            val intent = Intent()
            if ((activity.viewModelLazy.value as BaseViewModel as ResultViewModel).hasError) {
                // custom result code
                setResult(-4, intent)
            } else {
                setResult(Activity.RESULT_CANCELED, intent)
            }
            // finish runs after setResult so that the result is delivered.
            finish()
        }
    }
}
