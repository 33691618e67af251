/*
 * Closes the hosting activity when a channel call names closeMiniAppRedirection; any other method
 * name is ignored.
 */
package unnamed

import android.app.Activity
import io.flutter.plugin.common.MethodCall

class MiniAppChannel(private val activity: Activity) : ChannelHandler {
    companion object {
        @JvmStatic
        fun handle(icon: MiniAppChannel, call: MethodCall) {
            if (call.method == "closeMiniAppRedirection") icon.activity.finish()
        }
    }

    val channelName: String = "gopay.mini_app/channel_cancel"
}
