/*
 * Fetches a payload from the initializer and reports it, driven either by lifecycle events or by a
 * timer, and always off the main thread. The resume observer and replayLoop go through
 * replayPayload, which calls fetchMetadata. The stop observer and replayLoopWithReport go through
 * replayPayloadWithReport, which calls resolveConfig and also logs through reportDaisy. A "-1"
 * result is only logged. Any other payload is reported with source SAFFRON in a coroutine on the
 * selector scope, and then logged.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.obvaria.f4.F4Initializer
import com.obvaria.f4.F4NetworkHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EarlyHookReporter(
    val logger: EarlyHookDependencies,
    val initializer: F4Initializer,
    private val handler: F4NetworkHandler,
    val config: EarlyHookConfig,
    val selector: CoroutineScope,
) {
    // The first ON_RESUME after construction does not trigger a replay
    private var isFirstResume = true

    /**
     * Replays on every ON_STOP and on every ON_RESUME except the first; isFirstResume is shared
     * with stopObserver, so the first ON_RESUME seen by either observer clears the skip for both.
     */
    val resumeObserver = LifecycleEventCollector {
        // Every entry point throws when run on the main thread, so callers must deliver events and
        // calls on a background thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException("Expected not main thread, current execution is on main thread")
        }
        when (it) {
            Lifecycle.Event.ON_RESUME -> {
                if (isFirstResume.not()) {
                    // Lifecycle triggers pass a count of 2, while the timed loops pass 1.
                    replayPayload(2)
                }
                isFirstResume = false
            }
            Lifecycle.Event.ON_STOP -> replayPayload(2)
            else -> Unit
        }
    }

    /**
     * Same event rules and shared first-resume flag as resumeObserver, but each replay goes
     * through replayPayloadWithReport.
     */
    val stopObserver = LifecycleEventCollector {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException("Expected not main thread, current execution is on main thread")
        }
        when (it) {
            Lifecycle.Event.ON_RESUME -> {
                if (isFirstResume.not()) {
                    replayPayloadWithReport(2)
                }
                isFirstResume = false
            }
            Lifecycle.Event.ON_STOP -> replayPayloadWithReport(2)
            else -> Unit
        }
    }

    fun replayPayload(fetchMetadataCount: Int) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException("Expected not main thread, current execution is on main thread")
        }
        val payload = initializer.fetchMetadata(handler, fetchMetadataCount)
        // The string "-1" is matched exactly; it skips reporting and only logs.
        when (payload) {
            "-1" -> logger.log.value.print(PayloadLogAction(payload))
            else -> {
                // The report runs asynchronously, so the log line below is written without waiting
                // for it to finish.
                TaskLauncher.launch(selector) {
                    logger.reporter.value.report(payload, PayloadReporter.Source.SAFFRON)
                }
                logger.log.value.print(PayloadLogActionTwo(payload))
            }
        }
    }

    fun replayPayloadWithReport(fetchMetadataCount: Int) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException("Expected not main thread, current execution is on main thread")
        }
        val payload = initializer.resolveConfig(handler, fetchMetadataCount)
        when (payload) {
            "-1" -> logger.log.value.print(PayloadLogActionThree(payload))
            else -> {
                TaskLauncher.launch(selector) {
                    logger.reporter.value.report(payload, PayloadReporter.Source.SAFFRON)
                }
                // Only this path writes the payload through reportDaisy, in addition to the lazy
                // print.
                logger.log.value.reportDaisy("EARLY_HOOK: payload $payload")
                logger.log.value.print(PayloadLogActionFour(payload))
            }
        }
    }

    // Repeats the replay every intervalSeconds while the scope is active
    suspend fun replayLoopWithReport(
        selector: CoroutineScope,
        intervalSeconds: Long,
    ) {
        // Checks the scope passed in, not the constructor's selector. Because the delay comes
        // first, the first replay runs one full interval after the call starts.
        while (TaskScopes.isActive(selector)) {
            try {
                // For example, intervalSeconds 30 waits 30000 ms. A value of zero or less makes
                // delay return at once, so replays then run back to back.
                delay(intervalSeconds * 1000) // to Ms
                // A failure here is swallowed by the generic catch, and the loop tries again after
                // the next delay.
                replayPayloadWithReport(1)
            } catch (e: CancellationException) {
                // CancellationException is not a problem
                break
            } catch (e: Exception) {
                // We need the coroutine to keep running
                // So we'll continue after the given period
            }
        }
    }

    // Repeats the replay every intervalSeconds while the scope is active
    suspend fun replayLoop(
        selector: CoroutineScope,
        intervalSeconds: Long,
    ) {
        // Mirrors replayLoopWithReport but uses replayPayload, so it calls fetchMetadata and never
        // calls reportDaisy.
        while (TaskScopes.isActive(selector)) {
            try {
                delay(intervalSeconds * 1000) // to Ms
                replayPayload(1)
            } catch (e: CancellationException) {
                // CancellationException is not a problem
                break
            } catch (e: Exception) {
                // We need the coroutine to keep running
                // So we'll continue after the given period
            }
        }
    }
}
