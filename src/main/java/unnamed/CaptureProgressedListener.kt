/*
 * Ends the result screen with RESULT_OK and an empty Intent, ignoring the string it receives.
 */
package unnamed

import android.app.Activity
import android.content.Intent

class CaptureProgressedListener(
    private val schema: Screens.ResultActivity
) : (String) -> Unit {
    override fun invoke(s: String) {
        schema.setResult(Activity.RESULT_OK, Intent())
        schema.finish()
    }
}
