package com.obvaria.narad.core.contracts.data

/** One received push notification, as the SDK's handlers see it. */
data class NotificationPayload(
    val source: NotificationDeliverySource,
    val messageId: String,
    val pnTransactionId: String,
    val receivedAtMillis: Long,
    val priority: String,
    val payloadMap: HashMap<String, String>,
    val title: String,
    val message: String,
    val sdkHandlingEnabled: Boolean,
) {
    /** Only payloads that ask for SDK handling are the SDK's to show. */
    fun isNaradNotification(): Boolean = sdkHandlingEnabled
}
