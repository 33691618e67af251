/*
 * Forwards event maps to a Flutter EventChannel sink held in a shared setNeutralButtonIcon
 * instance, queuing them in its asInterface list while no sink is set.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import io.flutter.plugin.common.EventChannel

object EventBridge {
    private val iconHolder = setNeutralButtonIcon()

    @JvmStatic
    fun neutralButtonIcon(): setNeutralButtonIcon = iconHolder

    @JvmStatic
    fun send(event: Map<String, String>) {
        // Posting to the main looper keeps every sink call and queue update on the main thread.
        Handler(Looper.getMainLooper()).post {
            // Events are queued until a sink is attached
            val sink: EventChannel.EventSink? = iconHolder.valueOf
            if (sink != null) {
                sink.success(event)
                return@post
            }
            iconHolder.asInterface.add(event)
        }
    }
}
