package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DeviceInfoHandler(
    private val owner: DeviceInfoChannel,
    private val call: MethodCall,
    private val result: MethodChannel.Result
) {
    /**
     * Runs the collector with the call's arguments and the activity
     * and replies with the resulting map, or with an error.
     */
    suspend fun challenge() {
        // call.arguments must be a list or null, otherwise the cast throws and an "ERROR" reply is
        // sent with the cast failure's message.
        try {
            result
                .success(DeviceInfoChannel.collectorOf(owner)
                    .ICustomTabsCallbackStub(
                        call.arguments as List<String>? ?: emptyList(),
                            DeviceInfoChannel.activityOf(owner)
                            )
                )
        } catch (e: Exception) {
            result.error("ERROR", e.message, null)
        }
    }
}
