/*
 * Runs scheduled work on a Handler bound to a HandlerThread, reusing one runnable per recurring
 * job and creating a new runnable for each one-off payload. Each public method first checks that
 * the thread is alive, reporting to the listener if not, then removes pending copies of the
 * relevant runnables and posts. Results and errors go to the front of the queue and cancel any
 * pending check. Any exception thrown while posting is caught and dropped, so callers get no
 * feedback.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread

class DelayedActionScheduler(
    private val thread: HandlerThread,
    private val handler: Handler,
    private val stateSource: StateSource,
    private val size: Size,
    private val impl: SchedulerEventListener,
    private val timeoutSeconds: Int
) : CheckScheduler {

    /**
     * These runnables are the same instance on every post, so removeCallbacks can cancel an
     * earlier pending post of that job before a new one is queued.
     */
    private val checkRunnable: CheckRunnable = CheckRunnable(stateSource)
    private val errorRunnable: ErrorRunnable = ErrorRunnable(stateSource)
    private val resultRunnable: ResultRunnable = ResultRunnable(stateSource)
    private val listRunnable: Runnable = ListRunnable(stateSource, size)
    private val serviceRunnable: ServiceRunnable = ServiceRunnable(stateSource)
    private val postRunnable: PostRunnable = PostRunnable(stateSource)

    override fun scheduleCheckSoon() {
        // Delay is in milliseconds: a check runs 10 ms after the call.
        scheduleCheck(10L)
    }

    override fun scheduleCheck(delay: Long) {
        try {
            checkThread()
            // Pending error and result deliveries are cancelled here, but earlier checks are not,
            // so several checks can be queued at once.
            handler.removeCallbacks(errorRunnable)
            handler.removeCallbacks(resultRunnable)
            handler.postDelayed(checkRunnable, delay)
        } catch (e: Exception) {
        }
    }

    override fun postResult(success: Boolean, isFinal: Boolean) {
        try {
            checkThread()
            // The values are stored on the shared runnable, so a second call before it runs
            // overwrites them, and removeCallbacks leaves a single pending delivery that carries
            // the latest values.
            resultRunnable.success = success
            resultRunnable.isFinal = isFinal
            handler.removeCallbacks(resultRunnable)
            handler.removeCallbacks(checkRunnable)
            handler.postAtFrontOfQueue(resultRunnable)
        } catch (e: Exception) {
        }
    }

    override fun startTimeout() {
        try {
            checkThread()
            handler.removeCallbacks(listRunnable)
            // Long multiplication turns seconds into milliseconds without Int overflow; for
            // example, 30 becomes 30000 ms.
            handler.postDelayed(listRunnable, timeoutSeconds * 1000L)
        } catch (e: Exception) {
        }
    }

    override fun postError(error: Exception, isFatal: Boolean) {
        try {
            checkThread()
            errorRunnable.error = error
            errorRunnable.isFatal = isFatal
            handler.removeCallbacks(errorRunnable)
            handler.removeCallbacks(checkRunnable)
            handler.postAtFrontOfQueue(errorRunnable)
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike scheduleCheck, the delay here is in seconds and earlier pending checks are cancelled;
     * for example, 5 posts the check after 5000 ms.
     */
    override fun scheduleCheckInSeconds(delay: Long) {
        try {
            checkThread()
            handler.removeCallbacks(checkRunnable)
            handler.postDelayed(checkRunnable, delay * 1000L)
        } catch (e: Exception) {
        }
    }

    override fun postConditionalStates(delay: Long, map: Map<String, ConditionalState>) {
        try {
            checkThread()
            // A new runnable is created for each call, so earlier posts are never cancelled and
            // every map is delivered.
            handler.postDelayed(ConditionalStatesRunnable(stateSource, map), delay)
        } catch (e: Exception) {
        }
    }

    override fun postKeys(delay: Long, set: Set<String>) {
        try {
            checkThread()
            handler.postDelayed(KeySetRunnable(stateSource, set), delay)
        } catch (e: Exception) {
        }
    }

    override fun scheduleService(delay: Long) {
        try {
            checkThread()
            handler.removeCallbacks(serviceRunnable)
            handler.postDelayed(serviceRunnable, delay)
        } catch (e: Exception) {
        }
    }

    override fun postUpdate() {
        try {
            checkThread()
            handler.removeCallbacks(postRunnable)
            // Posted with no delay, after messages already in the queue; removing it first leaves
            // at most one pending update.
            handler.post(postRunnable)
        } catch (e: Exception) {
        }
    }

    // Reports a dead handler thread; the caller still tries to post afterwards
    private fun checkThread(): Unit {
        val status = thread.isAlive
        if (!status) {
            // The event carries the thread's interrupted flag and Thread.State, to help diagnose
            // why the thread stopped.
            impl.onEvent(
                SchedulerEvent.ThreadNotAlive(
                    thread.isInterrupted,
                    thread.state
                )
            )
        }
    }

    companion object {

    }
}
