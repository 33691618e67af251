/*
 * Merges two watchers, one feeding an ActionBar value and one feeding menu visibility, into a
 * single StringDef and reports it through onState when it changes. Both callbacks update their
 * field and recompute under the same lock. reset clears both helpers and the cached state, so the
 * next update is reported even if unchanged.
 */
package unnamed

import android.app.Application
import com.obvaria.f4.F4RemoteConfig

/**
 * Class to determine the current UI context of the best guessed application state.
 */
class Rcolor(
    private val application: Application,
    private val remoteConfig: F4RemoteConfig,
    private val cameraSelector: CameraSelector,
    private val onState: suspend (StringDef) -> Unit
) {

    private var menuVisible = false
    private var lastState: StringDef? = null
    private var closed = false
    private val lock = Any()
    private var actionBar = ActionBar.asInterface.valueOf()
    private val actionBarHelper =
        addOnMenuVisibilityListener(application, remoteConfig) {
            synchronized(lock) {
                actionBar = it
                updateState()
            }
        }
    private val menuHelper = closeOptionsMenu(application, cameraSelector) { visible ->
        synchronized(lock) {
            menuVisible = visible
            updateState()
        }
    }

    /**
     * Reset the helper [Rcolor]
     */
    fun reset() {
        synchronized(lock) {
            actionBarHelper.asInterface()
            actionBarHelper.asInterface_3 = false
            menuHelper.asBinder()
            menuHelper.values = false
            actionBar = ActionBar.asInterface.valueOf()
            menuVisible = false
            lastState = null
        }
    }

    private fun updateState() {
        if (closed) return
        // Cases are tried in order: actionBar.valueOf wins over a visible menu, which wins over a
        // false ICustomTabsCallbackStub. For example, valueOf false with the menu visible gives
        // SUSPICIOUS and VOIP.
        val state = when {
            actionBar.valueOf -> StringDef(actionBar.asBinder, actionBar.values, UiContext.SIM)
            menuVisible -> StringDef(UiThread.SUSPICIOUS, StringRes.UNKNOWN, UiContext.VOIP)
            !actionBar.ICustomTabsCallbackStub -> StringDef(UiThread.UNAVAILABLE, StringRes.UNKNOWN, UiContext.NONE)
            else -> StringDef(UiThread.CLEAR, StringRes.UNKNOWN, UiContext.NONE)
        }
        // Only a state unequal to the last one reaches onState.
        if (state != lastState) {
            lastState = state
            cameraSelector.asInterface {
                onState(state)
            }
        }
    }

}
