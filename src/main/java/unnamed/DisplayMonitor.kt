/*
 * Tracks two signals and reports their combination as a DisplayState: whether any non-default
 * display that is presentation or private, not off, or unreadable is present, and, on API 35 and
 * later, whether screen recording of a resumed activity is visible. The display listener edits
 * displayIds, the lifecycle callbacks attach recordingCallback to each resumed activity, and both
 * funnel into updateState. That method launches onStateChanged in the given scope only when the
 * combined state differs from the last one. stopMonitoring waits the configured timeout, then
 * unregisters both listeners and clears the activity map.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import com.obvaria.f4.F4RemoteConfig
import java.util.WeakHashMap
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class DisplayMonitor(
    private val application: Application,
    private val config: F4RemoteConfig.Config,
    private val scope: CoroutineScope,
    private val onStateChanged: suspend (DisplayState) -> Unit,
) {
    private val displayManager =
        application.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    /**
     * Last reported state; starting at both false means nothing is sent until a display or
     * recording appears.
     */
    private var state = DisplayState(false, false)

    /**
     * Ids of currently counted displays; a non-empty set means the first flag is true.
     */
    private val displayIds = mutableSetOf<Int>()
    private var isRecording = false
    /**
     * Weak keys avoid holding activities; a true value marks an activity whose recording callback
     * is attached.
     */
    private val activities = WeakHashMap<Activity, Boolean>()

    private fun updateState() {
        val hasExternalOrPrivate = displayIds.isNotEmpty()
        val newState = DisplayState(hasExternalOrPrivate, isRecording)

        // Repeated events with the same outcome launch nothing.
        if (state == newState) return

        state = newState
        scope.launch {
            onStateChanged(newState)
        }
    }

    inner class DisplayChangeListener : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
            if (displayId != Display.DEFAULT_DISPLAY) {
                // An unknown display counts as well as a presentation or private one that is not off.
                val isBadDisplay =
                    displayManager.getDisplay(displayId)?.run {
                        // Inside run, flags and state are the Display's own, not this monitor's
                        // state field. Example: a display with FLAG_PRESENTATION and STATE_ON is
                        // counted; the same display with STATE_OFF is not.
                        val isPresentation = flags and Display.FLAG_PRESENTATION != 0
                        val isPrivate = flags and Display.FLAG_PRIVATE != 0
                        val isCast = state != Display.STATE_OFF

                        (isPresentation || isPrivate) && isCast
                    } ?: true

                if (isBadDisplay)
                    displayIds.add(displayId)
            }

            // Runs even for the default display; it is a no-op when nothing changed.
            updateState()
        }

        override fun onDisplayRemoved(displayId: Int) {
            displayIds.remove(displayId)
            updateState()
        }

        override fun onDisplayChanged(displayId: Int) {
            // Only already counted displays are rechecked, so a display not counted when added is
            // not counted here.
            if (displayId != Display.DEFAULT_DISPLAY && displayId in displayIds) {
                displayManager.getDisplay(displayId)?.let { display ->
                    if (display.state == Display.STATE_OFF) {
                        displayIds.remove(displayId)
                    }
                }
            }

            updateState()
        }
    }

    private val displayListener = DisplayChangeListener()

    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // Screen recording callbacks exist only from API 35.
            if (Build.VERSION.SDK_INT < 35) return
            // Prevents attaching the callback twice when an activity resumes again.
            if (activities[activity] == true) return

            activities[activity] = true

            // Failures are caught and not rethrown, so the activity is still marked as registered.
            runCatching {
                activity.windowManager.addScreenRecordingCallback(
                    activity.mainExecutor,
                    recordingCallback,
                )
            }.onFailure { e ->
                e.message
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (Build.VERSION.SDK_INT < 35) return

            // Detaching on pause limits the callback to the resumed activity; the next resume
            // attaches it again.
            activities.remove(activity)
            runCatching { activity.windowManager.removeScreenRecordingCallback(recordingCallback) }
                .onFailure { e ->
                    e.message
                }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (Build.VERSION.SDK_INT < 35) return

            activities.remove(activity)

            runCatching { activity.windowManager.removeScreenRecordingCallback(recordingCallback) }
                .onFailure { e ->
                    e.message
                }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}
    }

    private val recordingCallback = Consumer<Int> { state ->
        isRecording = state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE
        updateState()
    }

    private val lifecycleCallbacks = LifecycleCallbacks()

    suspend fun stopMonitoring() {
        // If the calling coroutine is cancelled during this delay, delay throws and the listeners
        // stay registered.
        delay(config.timeoutSeconds().seconds)
        displayManager.unregisterDisplayListener(displayListener)
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        activities.clear()
    }
}
