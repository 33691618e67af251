/*
 * Repeats the courier response model for the s4 source and adds one Long expiry, tagging each
 * property through the getKeyListener alias whose ICustomTabsCallbackStub argument carries the key
 * string. As a data class it gets value equality, copy and componentN over all nineteen
 * properties.
 */
package com.obvaria.narad.core.internal.core.source.s4.model

import unnamed.getKeyListener as MoshiKey

/**
 * The first eighteen properties match NotificationReceivedResponse in name, type and key, so
 * keeping the two models in step means editing both; expiry is the exception, and its key
 * messageExpiry does not follow the Kotlin name.
 */
internal data class S4NotificationResponse(
        @field:MoshiKey(ICustomTabsCallbackStub = "transaction_id")
        val transactionId: String,
        @field:MoshiKey(ICustomTabsCallbackStub = "push_notification_id")
        val pushNotificationId: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "user_id")
        val userId: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "device_id")
        val deviceId: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "application_id")
        val applicationId: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "user_type")
        val userType: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "timestamp")
        val serverTimestamp: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "token_type")
        val tokenType: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "collapse_id")
        val collapseId: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "category")
        val category: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "mutable_content")
        val mutableContent: Int,
        @field:MoshiKey(ICustomTabsCallbackStub = "priority")
        val priority: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "sound")
        val sound: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "title")
        val title: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "message")
        val message: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "payload")
        val payload: String?,
        @field:MoshiKey(ICustomTabsCallbackStub = "badge")
        val badge: Int,
        @field:MoshiKey(ICustomTabsCallbackStub = "silent")
        val silent: Boolean,
        @field:MoshiKey(ICustomTabsCallbackStub = "messageExpiry")
        val expiry: Long
)
