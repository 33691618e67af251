package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Calls n2 of [owner] with false on resume and with true on stop
 */
class RstringLifecycleObserver internal constructor(
    private val owner: Rstring
) : Rdimen {

    override suspend fun ICustomTabsCallbackStub(event: Lifecycle.Event) {
        when (event) {
            // Only resume and stop call n2; every other event is ignored.
            Lifecycle.Event.ON_RESUME -> Rstring.asBinder(owner).n2(false)
            Lifecycle.Event.ON_STOP -> Rstring.asBinder(owner).n2(true)
            else -> return
        }
    }
}
