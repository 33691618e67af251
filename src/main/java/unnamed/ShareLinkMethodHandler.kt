/*
 * Bridge handler that acts only on the shareLink method. It parses the JSON payload into a map,
 * pairs it with the app ID, and forwards both to a channel picked from the ChannelController's
 * channels. Failures are reported back through the callback.
 */
package unnamed

import kotlin.collections.CollectionsKt
import org.json.JSONException
import org.json.JSONObject

class ShareLinkMethodHandler : MethodHandler() {

    override fun handle(
        method: String,
        data: String,
        models: BridgeCallback
    ): Boolean {
        // Any other method returns false without touching the callback.
        if ("shareLink" == method) {
            val appID = AppInfo.getAppId()
            try {
                val jsonObject = JSONObject(data)
                val dataMap: Map<String, Any> =
                    JsonMapper.toMap(jsonObject)
                val arguments: HashMap<String, Any> =
                    hashMapOf(
                        Pair("app_id", appID),
                        Pair("data", dataMap)
                    )

                val controller: ChannelController = ChannelController.getInstance()

                val selectedNotificationPlugin =
                    CollectionsKt.onTransact(controller.channels)
                // When no channel is selected, nothing is sent and the callback receives no
                // result, but true is still returned.
                selectedNotificationPlugin?.invokeMethod(
                    FlutterBridge.Method.SHARE_LINK.methodName, arguments,
                    ChannelResultCallback(controller, models)
                )
            } catch (e: JSONException) {
                    // JSON parse errors report code 200, and any other exception reports code 201.
                    models.onResult(BridgeResponse.error(e.message, 200))
            }
            catch (e: Exception){
                models.onResult(BridgeResponse.error(e.message, 201))
            }
            return true
        }
        return false
    }
}
