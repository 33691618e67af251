/*
 * Holds one received-notification record as mapped from JSON, each property bound to a snake_case
 * key through Gson's SerializedName; the NotificationReceived event variant wraps it.
 */
package com.obvaria.narad.core.internal.core.source.courier.model

import com.google.gson.annotations.SerializedName as MoshiKey

/**
 * Only transactionId among the strings is declared non-null, and mutableContent, badge and silent
 * are primitives; every other property is nullable, and the timestamp key lands in serverTimestamp
 * rather than a field of the same name.
 */
internal data class NotificationReceivedResponse(
        @field:MoshiKey("transaction_id")
        val transactionId: String,
        @field:MoshiKey("push_notification_id")
        val pushNotificationId: String?,
        @field:MoshiKey("user_id")
        val userId: String?,
        @field:MoshiKey("device_id")
        val deviceId: String?,
        @field:MoshiKey("application_id")
        val applicationId: String?,
        @field:MoshiKey("user_type")
        val userType: String?,
        @field:MoshiKey("timestamp")
        val serverTimestamp: String?,
        @field:MoshiKey("token_type")
        val tokenType: String?,
        @field:MoshiKey("collapse_id")
        val collapseId: String?,
        @field:MoshiKey("category")
        val category: String?,
        @field:MoshiKey("mutable_content")
        val mutableContent: Int,
        @field:MoshiKey("priority")
        val priority: String?,
        @field:MoshiKey("sound")
        val sound: String?,
        @field:MoshiKey("title")
        val title: String?,
        @field:MoshiKey("message")
        val message: String?,
        @field:MoshiKey("payload")
        val payload: String?,
        @field:MoshiKey("badge")
        val badge: Int,
        @field:MoshiKey("silent")
        val silent: Boolean
)
