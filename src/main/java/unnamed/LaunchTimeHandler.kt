/*
 * Answers the Flutter channel method getLaunchStartTime with a map of three timestamps: the app
 * start time, the host activity timestamp and the process start time.
 */
package unnamed

import app.WalletApplication

import com.obvaria.gopay.MainActivity

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class LaunchTimeHandler : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getLaunchStartTime") {
            try {
                val appLaunchTime: Long = WalletApplication.getAppStartTimeMillis()
                val launchTime: Long = WalletApplication.getProcessStartTimeMillis()
                // Both times are read before the reset calls, so this reply carries the values as
                // they stood before being reset.
                WalletApplication.resetAppStartTime()
                WalletApplication.resetProcessStartTime()

                val diffMap = mapOf(
                    "app" to appLaunchTime,
                    "host" to MainActivity.getTimestamp(),
                    "launch" to launchTime
                )

                // Returning the launch time
                result.success(diffMap)
            } catch (e: Exception) {
                // Any exception while reading or building the map becomes an error reply with code
                // ERROR instead of reaching the channel.
                result.error("ERROR", "Invalid launch time", null)
            }
        }
    }
}
