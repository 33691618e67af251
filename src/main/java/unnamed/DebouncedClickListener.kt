/*
 * Runs onDebouncedClick only while a flag shared by every instance is set, then clears it and
 * posts its reset after debounceMillis.
 */
package unnamed

import android.os.Handler
import android.view.View

open class DebouncedClickListener(private val action: (() -> Unit)? = null) : View.OnClickListener {
    open fun onDebouncedClick() {
        (action ?: throw NotImplementedError("not implemented")).invoke()
    }

    override fun onClick(v: View) {

        if (canClick) {
            canClick = false
            handler.postDelayed(resetRunnable, debounceMillis)
            onDebouncedClick() // Invoke the logic in the child class
        }
    }

    companion object {
        /**
         * This lives in the companion, so one click blocks clicks on every listener until the
         * reset runs.
         */
        private var canClick = true
        private val resetRunnable = Runnable { canClick = true }
        private val handler = Handler()
        @JvmField
        var debounceMillis = 500L
    }
}
