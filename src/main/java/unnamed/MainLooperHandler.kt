/*
 * Creates a new Handler bound to the main looper on each call.
 */
package unnamed

import android.os.Handler
import android.os.Looper

internal object MainLooperHandler : Function0<Handler> {
    override fun invoke() = Handler(Looper.getMainLooper())
}
