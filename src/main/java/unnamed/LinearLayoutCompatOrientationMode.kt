/*
 * Each call builds a fresh main-dispatcher CoroutineScope backed by a SupervisorJob, so one
 * failing child does not cancel its siblings.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class LinearLayoutCompatOrientationMode : Function0<Any?> {

    override fun invoke(): Any? {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    companion object {
        @JvmField
        val INSTANCE = LinearLayoutCompatOrientationMode()
    }
}
