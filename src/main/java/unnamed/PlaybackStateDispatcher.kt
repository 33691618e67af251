/*
 * Re-applies the controller's current state by passing it back to its refresh method.
 */
package unnamed

import app.PlaybackController
import kotlin.jvm.functions.Function0

public class PlaybackStateDispatcher(private val controller: PlaybackController) : Function0<Unit> {
    override fun invoke() {
        controller.refresh(controller.currentState)
    }
}
