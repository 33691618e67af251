package unnamed

import io.flutter.plugin.common.MethodChannel
import org.json.JSONException
import org.json.JSONObject

/**
 * Bridge handler that forwards a check-in status payload to Flutter and answers the caller.
 */
class CheckInStatusHandler : BridgeHandler() {

    override fun handle(
        method: String,
        args: String?,
        models: ResultHolder
    ): Boolean {
        // Returns true only for "sendCheckInStatus", meaning the call was consumed; any other
        // method returns false so it can be passed on.
        return when (method) {
            "sendCheckInStatus" -> {
                val channelName = MiniAppConfig.appId()
                val jsonParam = args
                try {
                    // Throws JSONException for null or malformed args, which is reported with code
                    // 200.
                    val json = JSONObject(jsonParam)
                    val flutterParams =
                        JsonConverter.toMap(json)
                    val mapMessage = MapBuilder.of(
                        "app_id" to channelName,
                        "data" to flutterParams
                    )
                    val eventChannels = FlutterChannelRegistry.getInstance()
                    val methodName = BridgeMethods.Method.SEND_CHECK_IN_STATUS.methodName

                    // A null channel skips the Flutter call, but the success response below is
                    // still sent.
                    val eventChannel: MethodChannel? = eventChannels.channels.onTransact()
                    eventChannel?.invokeMethod(methodName, mapMessage)
                    // When no CheckInState instance exists, neither success nor error is sent for
                    // this call.
                    CheckInState.instance?.let { state ->
                        state.status = 1
                        models.success(state.toResponse())
                    }
                } catch (e: JSONException) {
                    models.error(BridgeError.of(e.message, 200))
                } catch (e: Exception) {
                    // Any other failure, including one from the channel call, is reported with
                    // code 201.
                    models.error(BridgeError.of(e.message, 201))
                }
                true
            }
            else -> {
                false
            }
        }
    }

}
