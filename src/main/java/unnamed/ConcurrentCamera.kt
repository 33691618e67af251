package unnamed

import kotlin.coroutines.CoroutineContext

sealed class ConcurrentCamera : getCameraFactoryProvider(), CameraUnavailableExceptionReason {

    // Hands the timed task over to the shared implementation.
    override fun ICustomTabsCallbackStub(timeMillis: Long, block: Runnable, context: CoroutineContext): shutdownInternal {
        // Delegates the delay to the shared implementation, passing time, block and context
        // unchanged.
        return addCameraFilter.ICustomTabsCallbackStub().ICustomTabsCallbackStub(timeMillis, block, context)
    }
}
