/*
 * Models a received notification as a closed pair of event variants, each fixing its own eventType
 * string and carrying either a parsed response or a raw string, with Data naming that payload's
 * type.
 */
package com.obvaria.narad.core.internal.core.source.courier.event

import com.obvaria.narad.core.internal.core.source.courier.model.NotificationReceivedResponse

import com.google.gson.annotations.SerializedName as MoshiKey
import unnamed.NotificationEventType

internal sealed class NotificationReceivedEvent<out Data> {
    abstract val eventType: String

    data class NotificationReceived(
        @JvmField val response: NotificationReceivedResponse
    ) : NotificationReceivedEvent<NotificationReceivedResponse>() {

        /**
         * Declared in the body rather than the constructor, so the generated equals, hashCode and
         * copy ignore it, while Gson still reads and writes the field under event_type.
         */
        @field:MoshiKey("event_type")
        override val eventType: String = NotificationEventType.NOTIFICATION_RECEIVED.value

        override fun toString(): String = "NotificationReceived(valueOf=$response)"
    }

    data class UnrecognisedEvent(
        @JvmField var value: String
    ) : NotificationReceivedEvent<String>() {
        @field:MoshiKey("event_type")
        override val eventType: String = NotificationEventType.UNRECOGNISED.value

        override fun toString(): String = "UnrecognisedEvent(asInterface=$value)"
    }
}
