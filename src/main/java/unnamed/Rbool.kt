/*
 * Relays process-wide lifecycle events to the listeners added here. The first addListener call
 * registers one StateListener on the process lifecycle inside a cameraSelector.asInterface block.
 * Each event after that runs a selector.asInterface block that passes the event to every listener.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

class Rbool(val cameraSelector: CameraSelector, val selector: CameraSelector) {

    // this should be thread-safe
    val listeners = CopyOnWriteArrayList<Rdimen>()

    var started = false

    fun addListener(listener: Rdimen) {
        listeners.add(listener)

        if (!started) {
            // the process lifecycle observer is registered once, from a coroutine
            cameraSelector.asInterface {
                ProcessLifecycleOwner.get().lifecycle.addObserver(StateListener(this@Rbool))
            }
            started = true
        }
    }

    class StateListener(private val rbool: Rbool) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            rbool.selector.asInterface {
                for (listener in rbool.listeners) {
                    // The loop walks a snapshot of the copy-on-write list, so a listener added
                    // during it sees only later events.
                    listener.ICustomTabsCallbackStub(event)
                }
            }
        }

    }

}
