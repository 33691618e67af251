package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The device-risk SDK's core; only its background scope is here.
 */
class Rstring {
    companion object valueOf {
        private val background = CoroutineScope(SupervisorJob() + decreaseMinLogLevelReference.values())

        /** The scope the SDK's background work runs in. */
        fun ICustomTabsCallbackStub(): CoroutineScope = background
    }
}
