/*
 * Handles the "sendCheckInStatus" call. It parses the JSON argument into a map, pairs it with an
 * app id read from models.values, and forwards it to the most recently added Flutter
 * MethodChannel. It returns true for that method and false for any other, so callers can try other
 * handlers.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import org.json.JSONException
import org.json.JSONObject

class CheckInStatusHandler : onPageStarted() {

    override fun valueOf(
        method: String,
        args: String?,
        models: ActivityViewModelLazyKtviewModels3
    ): Boolean {
        return when (method) {
            "sendCheckInStatus" -> {
                val channelName = models.values.values()
                val jsonParam = args
                try {
                    val json = JSONObject(jsonParam)
                    val flutterParams =
                        JsonToMapConverter.toMap(json)
                    val mapMessage = mapOf(
                        "app_id" to channelName,
                        "data" to flutterParams
                    )
                    val methodName = WindvaneChannel.Key.SEND_CHECK_IN_STATUS.code

                    // If no channel is registered, lastOrNull gives null and the message is
                    // dropped without error.
                    val eventChannel: MethodChannel? = syncState.instance.methodChannels.lastOrNull()
                    eventChannel?.invokeMethod(methodName, mapMessage)
                    swipeEdge.ICustomTabsCallbackStub?.let { state ->
                        state.values = 1
                        models.asInterface(state.valueOf())
                    }
                } catch (e: JSONException) {
                    // Parse failures are reported with code 200 and all other exceptions with 201;
                    // in both cases the method is still treated as handled.
                    models.valueOf(manageScrollIndicators.values.valueOf(e.message, 200))
                } catch (e: Exception) {
                    models.valueOf(manageScrollIndicators.values.valueOf(e.message, 201))
                }
                true
            }
            else -> {
                false
            }
        }
    }

}
