/*
 * Flutter platform channel that reads a shortlink URL from the Dart call's argument, wraps it in a
 * VIEW intent and hands it to AppsFlyer deep-link handling for the held activity. The static
 * handle takes the channel instance explicitly and answers each call exactly once: the URL on
 * success, an error, or not implemented.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.appsflyer.AppsFlyerLib

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ShortlinkChannel(private val activity: Activity) : PlatformChannel {

    @JvmField
    val channel = "gopay.af_shortlink/channel"

    companion object {
        @JvmStatic
        fun handle(
            description: ShortlinkChannel,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            if (call.method == "triggerShortlink") {
                try {
                    val shortlinkUrl = call.arguments<String>()

                    if (shortlinkUrl != null) {
                        val intentWithLink = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(shortlinkUrl)
                        }
                        AppsFlyerLib.getInstance()
                            .performOnDeepLinking(intentWithLink, description.activity)
                        result.success(shortlinkUrl)
                    } else {
                        result.error("ERROR", "Invalid arguments", null)
                    }
                } catch (e: Exception) {
                    result.error("ERROR", e.message, null)
                }
            } else {
                // Every method name other than "triggerShortlink" is answered as not implemented.
                result.notImplemented()
            }
        }
    }
}
