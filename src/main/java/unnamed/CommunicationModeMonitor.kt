/*
 * Tracks whether the audio mode is MODE_IN_COMMUNICATION and calls onModeChanged only when that
 * state flips. On Android S and later, start registers an AudioManager mode listener on the main
 * executor. On older versions it launches PollingTask, which re-reads the mode every two seconds
 * while its scope stays active. Both paths keep the last reported value in inCommunication, so
 * readings that repeat it are dropped. stop undoes whichever path start chose and clears both
 * handles.
 */
package unnamed

import android.app.Application
import android.media.AudioManager
import android.os.Build

import java.util.concurrent.CancellationException

class CommunicationModeMonitor(
    private val application: Application,
    private val scope: TaskScope,
    private val onModeChanged: (Boolean) -> Unit
) {

    /**
     * Null when the service lookup does not return an AudioManager, and start then does nothing.
     */
    private val audioManager: AudioManager? = application.getSystemService("audio") as? AudioManager
    private var modeChangedListener: AudioManager.OnModeChangedListener? = null
    private var pollingJob: TaskJob? = null
    /**
     * Starts false, so a first reading of MODE_IN_COMMUNICATION triggers a callback but a first
     * reading of any other mode does not.
     */
    var inCommunication: Boolean = false
        private set

    // Any failure while reading the mode counts as not in communication.
    fun isInCommunicationMode(): Boolean =
        runCatching { audioManager?.mode == AudioManager.MODE_IN_COMMUNICATION }
            .getOrDefault(false)

    fun start() {
        val mgr = audioManager ?: return
        // If registering or launching throws, no listener is kept recorded.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AudioManager.OnModeChangedListener { mode ->
                    runCatching {
                        val inCall = mode == AudioManager.MODE_IN_COMMUNICATION
                        // Same comparison as updateMode, so the listener also skips unchanged
                        // modes.
                        if (inCall != inCommunication) {
                            inCommunication = inCall
                            onModeChanged(inCall)
                        }
                    }
                }.also { listener ->
                    modeChangedListener = listener
                    mgr.addOnModeChangedListener(application.mainExecutor, listener)
                }
            } else {
                // Older versions poll the mode instead of listening for changes.
                pollingJob = CoroutineLauncher.launch(scope, null, null, PollingTask(this, null), 3)
            }
        }.onFailure {
            modeChangedListener = null
        }
    }

    fun stop() {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                modeChangedListener?.let { listener -> audioManager?.removeOnModeChangedListener(listener) }
            } else {
                pollingJob?.cancel(null as CancellationException?)
            }
        }
        // Both handles are cleared even if removal or cancellation threw.
        modeChangedListener = null
        pollingJob = null
    }

    private fun updateMode(inCommunication: Boolean) {
        runCatching {
            if (inCommunication != this.inCommunication) {
                this.inCommunication = inCommunication
                onModeChanged(inCommunication)
            }
        }
    }

    private companion object

    private class PollingTask(
        private val monitor: CommunicationModeMonitor,
        completion: Resumable<*>?
    ) : SuspendingLambda(2, completion as Resumable<Any?>?),
        (TaskScope, Resumable<Unit>) -> Any? {
        private var label: Int = 0
        private var scope: Any? = null
        override fun invokeSuspend(result: Any?): Any? {
            val suspended = SuspensionMarker.COROUTINE_SUSPENDED
            val currentScope: TaskScope
            // Label 0 is the first run. Label 1 is the resumption after the delay, with the scope
            // read back from the field.
            when (label) {
                0 -> {
                    if (result is ResultBox.Failure) throw result.exception
                    currentScope = scope as TaskScope
                }

                1 -> {
                    currentScope = scope as TaskScope
                    if (result is ResultBox.Failure) throw result.exception
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Re-checks the mode every two seconds while the scope is active
            while (ScopeState.isActive(currentScope)) {
                monitor.updateMode(monitor.isInCommunicationMode())
                // The scope is saved in a field because the local currentScope does not survive
                // the suspension.
                scope = currentScope
                label = 1
                // If delay suspends, the task returns now and later resumes through invokeSuspend
                // with label 1.
                if (Delays.delay(2000L, this) == suspended) {
                    return suspended
                }
            }
            return Unit
        }

        override fun invoke(source: TaskScope, completion: Resumable<Unit>): Any? {
            return (create(source, completion) as PollingTask).invokeSuspend(Unit)
        }

        override fun create(value: Any?, completion: Resumable<*>): Resumable<Unit> {
            val task = PollingTask(monitor, completion)
            // The new instance gets the scope that its first invokeSuspend call reads.
            task.scope = value
            return task
        }
    }
}
