package unnamed

import io.flutter.plugin.common.MethodChannel

class PrefetchedDeviceInfoHandler(
    private val owner: DeviceInfoChannel,
    private val result: MethodChannel.Result
) {
    /**
     * Handles the getPrefetchedDeviceInfo method call from Flutter
     * and replies with the collector's map, or with an error.
     */
    suspend fun challenge() {
        // Any exception from the collector is returned to Flutter as an "ERROR" reply with its
        // message.
        try {
            result.success(DeviceInfoChannel.collectorOf(owner).asInterface())
        } catch (e: Exception) {
            result.error("ERROR", e.message, null)
        }
    }
}
