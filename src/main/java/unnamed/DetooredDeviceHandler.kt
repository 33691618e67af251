package unnamed

import io.flutter.plugin.common.MethodChannel

class DetooredDeviceHandler(
    private val owner: DeviceInfoChannel,
    private val result: MethodChannel.Result
) {
    /**
     * Handles the isDetooredDevice method call from Flutter
     * and replies with the collector's boolean answer, or with an error.
     */
    suspend fun challenge() {
        // Any exception from the collector becomes an "ERROR" reply, so Flutter always gets a
        // result.
        try {
            result.success(DeviceInfoChannel.collectorOf(owner).values())
        } catch (e: Exception) {
            result.error("ERROR", e.message, null)
        }
    }
}
