/*
 * Coroutine context element, looked up through its companion Key, that carries one mutable boolean
 * flag starting as false.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FlagContextElement : onAePrecaptureStarted(Key) {
    @JvmField
    var flag: Boolean = false

    companion object Key : CoroutineContext.Key<FlagContextElement>
}
