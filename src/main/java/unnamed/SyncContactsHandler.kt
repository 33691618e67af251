/*
 * Answers only the "syncContacts" bridge method. It builds an app-id and force-refresh map and
 * forwards it to the SyncEngine's first method channel.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

import org.json.JSONException
import org.json.JSONObject

class SyncContactsHandler : BridgeHandler() {

    override fun handle(
        method: String?,
        arguments: String?,
        result: BridgeCallback,
    ): Boolean {
        // Returning false lets other handlers take the call.
        if (method != "syncContacts") return false

        val appId = AppConfig.getAppId()
        // Malformed JSON falls back to false, and a missing key also gives false.
        val forceRefresh = try {
            JSONObject(arguments).optBoolean("forceRefresh")
        } catch (e: JSONException) {
            false
        }

        val engine = SyncEngine.getInstance()
        val envelope = mapOf(
            Pair("app_id", appId),
            Pair("force_refresh", forceRefresh),
        )

        // With no registered channel, nothing is sent and the callback is never invoked, yet true
        // is returned.
        engine.methodChannels.firstOrNull()?.invokeMethod(
            ChannelName.Method.SYNC_CONTACTS.methodName,
            envelope,
            SyncEngine.ResultAdapter(result) as MethodChannel.Result,
        )
        return true
    }
}
