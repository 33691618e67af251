/*
 * Turns a raw notification string into an event. Only payloads whose map contains the push id key
 * are parsed with Gson into NotificationReceived. Any other payload, or JSON that Gson rejects,
 * becomes an UnrecognisedEvent with the same fixed message.
 */
package unnamed

import com.obvaria.narad.core.internal.core.source.courier.event.NotificationReceivedEvent
import com.obvaria.narad.core.internal.core.source.courier.model.NotificationReceivedResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import javax.inject.Inject

private const val PUSH_NOTIFICATION_ID = "push_notification_id"

class NotificationParser @Inject constructor(internal val gson: Gson) {

  internal fun parse(payload: String, payloadMap: Map<String, Any>): NotificationReceivedEvent<out Any?> {
    return try {
      when {
        // Only the presence of the key is checked and its value is ignored; the JSON is read from
        // the payload string, not from the map.
        payloadMap.containsKey(PUSH_NOTIFICATION_ID) -> {
          val notificationReceivedResponse =
              gson.fromJson(payload, NotificationReceivedResponse::class.java)
          NotificationReceivedEvent.NotificationReceived(notificationReceivedResponse)
        }
        else -> NotificationReceivedEvent.UnrecognisedEvent("Unable to parse the event")
      }
    } catch (e: JsonSyntaxException) {
      NotificationReceivedEvent.UnrecognisedEvent("Unable to parse the event")
    }
  }

  /**
   * Subclassing TypeToken captures HashMap<String, Any> as a runtime type for Gson, and the
   * internal constructor limits creation to this module.
   */
  class PayloadMap internal constructor() : TypeToken<HashMap<String, Any>>()
}
