/*
 * Caps how many blocks run at once on a wrapped dispatcher. Each dispatched block goes into a
 * shared queue. A worker is started on the wrapped dispatcher only while the running-worker count
 * is below limit, and each worker keeps pulling blocks from the queue until it finds none. The
 * count and the queue-size check are updated together under lock, so a block queued while a worker
 * is quitting is not left without one.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

class LimitedDispatcher(
    private val dispatcher: CameraInfoUnavailableException,
    private val limit: Int,
    private val name: String?) : CameraInfoUnavailableException(), CameraUnavailableExceptionReason {

    /**
     * Timed scheduling calls go to the wrapped dispatcher when it implements the same interface,
     * and otherwise to a fallback object.
     */
    private val delegate = dispatcher as? CameraUnavailableExceptionReason ?: addCameraFilter.ICustomTabsCallbackStub()

    private val queue = setOutputImageFormat<Runnable>()

    private val lock = Any()

    override fun limitedParallelism(parallelism: Int, name: String?): CameraInfoUnavailableException {
        setDynamicRange.asBinder(parallelism)
        // This dispatcher already runs at most limit blocks at once, so a request for as many or
        // more reuses it and wraps it only to carry a name.
        if (parallelism >= limit) {
            return if (name != null) setZslDisabled(this, name) else this
        }
        return super.limitedParallelism(parallelism, name)
    }

    companion object {
        private val runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(
            LimitedDispatcher::class.java,
            "runningWorkers\$volatile")
    }

    // Only accessed through runningWorkersUpdater, which looks this field up by name
    @Volatile
    private var `runningWorkers$volatile` = 0

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.values(block)
        // Unlocked fast path: with limit 2 and two workers running, a third block only waits in
        // the queue until a running worker takes it.
        if (runningWorkersUpdater.get(this) >= limit) return
        if (!tryStartWorker()) return
        // Null means another worker already took the queued block, and nextTask has then undone
        // the count, so no worker is launched.
        val task = nextTask() ?: return
        setCaptureOptionUnpacker.ICustomTabsCallbackStub(dispatcher, this, Worker(task))
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        queue.values(block)
        if (runningWorkersUpdater.get(this) >= limit) return
        if (!tryStartWorker()) return
        val task = nextTask() ?: return
        dispatcher.dispatchYield(this, Worker(task))
    }

    // Counts one more running worker unless the limit is already reached
    private fun tryStartWorker(): Boolean {
        synchronized(lock) {
            if (runningWorkersUpdater.get(this) >= limit) return false
            runningWorkersUpdater.incrementAndGet(this)
            return true
        }
    }

    private fun nextTask(): Runnable? {
        while (true) {
            val runnable = queue.asInterface()
            if (runnable != null) return runnable
            synchronized(lock) {
                // The decrement and the emptiness check run under the same lock as tryStartWorker,
                // so a dispatch racing with this exit either gets a free slot or leaves a block
                // that this loop then finds.
                runningWorkersUpdater.decrementAndGet(this)
                val core = setOutputImageFormat.ICustomTabsCallbackStub().get(queue)
                val state = setSessionOptionUnpacker.asInterface().get(core)
                // Queue size from the head and tail indices packed into the state
                if (((((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt()) and 0x3fffffff) == 0) return null
                // The queue got new tasks meanwhile, so this worker keeps running
                runningWorkersUpdater.incrementAndGet(this)
            }
        }
    }

    override fun toString(): String {
        // An explicit name wins over the generated description.
        return name ?: "$dispatcher.limitedParallelism($limit)"
    }


    /**
     * Timed operations are not limited and pass straight to the delegate.
     */
    override fun asInterface(time: Long, continuation: CameraEffectTransformations<Unit>) {
        delegate.asInterface(time, continuation)
    }

    override fun ICustomTabsCallbackStub(time: Long, block: Runnable, context: CoroutineContext): shutdownInternal = delegate.ICustomTabsCallbackStub(time, block, context)

    private inner class Worker(private var task: Runnable) : Runnable {
        override fun run() {
            var fairnessCounter = 0
            while (true) {
                try {
                    task.run()
                } catch (e: Throwable) {
                    // A failing block is reported and the worker moves on, so one exception does
                    // not strand the rest of the queue.
                    hasCamera.asBinder(lambdagetRequestsProcessedFuture0.asBinder, e)
                }
                // A null return means nextTask has already released this worker's slot.
                val nextTask = nextTask() ?: return
                task = nextTask
                if (++fairnessCounter >= 16 && setCaptureOptionUnpacker.asBinder(dispatcher, this@LimitedDispatcher)) {
                    // Re-dispatch this worker so other tasks of the underlying dispatcher get a turn;
                    // 'runningWorkers' is not decremented as this worker stays committed to its part of the work
                    return setCaptureOptionUnpacker.ICustomTabsCallbackStub(dispatcher, this@LimitedDispatcher, this)
                }
            }
        }
    }
}
