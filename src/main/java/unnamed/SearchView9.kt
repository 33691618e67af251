/*
 * Watches for screen recording and active secondary displays and reports, through onSecureChanged,
 * whether the activity should be treated as sensitive. onCreate registers the display listener,
 * seeds the tracked display set, registers a recording callback on API 35 and above, and computes
 * the first state. onDestroy undoes these registrations. Every display or recording event goes
 * through updateState, which recomputes secure from both sources and notifies only when the value
 * changes. applySecureFlag is separate and sets or clears FLAG_SECURE on the window.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.function.Consumer

class SearchView9(
    val activity: Activity,
    private val onSecureChanged: (Boolean) -> Unit,
) : DefaultLifecycleObserver {
    // Recording state
    private val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    /**
     * Kept so that onDestroy can remove the same consumer. It is set only on API 35 and above.
     */
    private var screenRecordingCallback: Consumer<Int>? = null
    /**
     * Ids of active presentation or private secondary displays. A non-empty set makes the state
     * secure.
     */
    private val displayIds = mutableSetOf<Int>()
    /**
     * Latest computed value, written on every updateState even when the callback is skipped. It
     * stays null until onCreate runs.
     */
    @Volatile
    var secure: Boolean? = null
    private var lastState: Boolean? = null
    private var screenRecording = false

    // Hook lifecycle events
    override fun onCreate(owner: LifecycleOwner) {
        // Ask for display events
        super.onCreate(owner)
        // Listener callbacks run on the main looper, so the display set is updated on the UI
        // thread.
        displayManager.registerDisplayListener(displayListener, Handler(Looper.getMainLooper()))

        // Save secondary displays ids
        displayManager.getDisplays(null).forEach { display ->
            val isMain = display.displayId == Display.DEFAULT_DISPLAY
            if (isMain) {
                return@forEach
            }
            val isPresentationDisplay = (display.flags and Display.FLAG_PRESENTATION) != 0
            val isPrivateDisplay = (display.flags and Display.FLAG_PRIVATE) != 0
            val isActive = display.state != Display.STATE_OFF

            // Only active displays flagged as presentation or private are counted. A display with
            // neither flag, or one whose state is off, is skipped.
            if ((isPresentationDisplay || isPrivateDisplay) && isActive) {
                displayIds.add(display.displayId)
            }
        }
        // Screen recording detection needs API 35. On older versions screenRecording stays false,
        // and only displays decide the state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val callback = Consumer<Int> { state ->
                screenRecording = state != WindowManager.SCREEN_RECORDING_STATE_NOT_VISIBLE
                updateState()
            }
            screenRecordingCallback = callback
            // Registration failures are swallowed, which leaves screenRecording false.
            try {
                activity.windowManager.addScreenRecordingCallback(activity.mainExecutor, callback)

            } catch (exception: SecurityException) {
            } catch (exception: Exception) {
            }
        }
        // Computes the initial state so that onSecureChanged fires once with the startup value,
        // since lastState starts as null.
        updateState()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Remove display events
        super.onDestroy(owner)
        displayManager.unregisterDisplayListener(displayListener)
        // Clearing the set without calling updateState leaves secure and lastState at their last
        // values.
        displayIds.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && screenRecordingCallback != null) {
            try {
                activity.windowManager.removeScreenRecordingCallback(screenRecordingCallback!!)
                screenRecordingCallback = null

            } catch (exception: Exception) {
            }
        }
    }

    // Handle display events
    private val displayListener : DisplayManager.DisplayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
            // Add secondary display
            if (displayId != Display.DEFAULT_DISPLAY) {
                trackDisplay(displayId)
            }
            updateState()
        }

        override fun onDisplayRemoved(displayId: Int) {
            // Remove secondary display
            displayIds.remove(displayId)
            updateState()
        }

        override fun onDisplayChanged(displayId: Int) {
            // Check secondary display state
            if (displayId != Display.DEFAULT_DISPLAY && displayIds.contains(displayId)) {
                // A tracked display that turns off is dropped. One that turns back on is not
                // re-added here, only by a later add event.
                val display = displayManager.getDisplay(displayId)
                if (display != null && display.state == Display.STATE_OFF) {
                    displayIds.remove(displayId)
                }
            }
            updateState()
        }
    }

    // Update state
    private fun updateState() {
        val hasExternalDisplay = displayIds.isNotEmpty()
        val secure = screenRecording || hasExternalDisplay
        this.secure = secure

        // Avoid intensive and unnecessary updates
        if (lastState == secure) {
            // For example, a second display added while recording is on keeps secure true, so the
            // callback is not called again.
            return
        }
        lastState = secure

        // Update screen
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the callback runs at once. Other threads hand it to
            // runOnUiThread.
            onSecureChanged(secure)
            return
        }
        activity.runOnUiThread {
            onSecureChanged(secure)
        }
    }

    // Set secure flag
    fun applySecureFlag(secure: Boolean) {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays. A missing
        // window makes this do nothing.
        val window = activity.window ?: return
        if (secure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    // Secondary display tracker
    private fun trackDisplay(displayId: Int) {
        val display = displayManager.getDisplay(displayId)
        if (display != null) {
            val isPresentationDisplay = (display.flags and Display.FLAG_PRESENTATION) != 0
            val isPrivateDisplay = (display.flags and Display.FLAG_PRIVATE) != 0
            val isActive = display.state != Display.STATE_OFF
            if (!((isPresentationDisplay || isPrivateDisplay) && isActive)) {
                return
            }
        }
        // If getDisplay returns null, the id is still added, so that display counts as external
        // until a removal event.
        displayIds.add(displayId)
    }
}
