package com.obvaria.narad.core.contracts.data

/** A notification already received, kept so that a repeat of it is known. */
data class NotificationEntity(
    val source: NotificationDeliverySource,
    val notificationId: String,
    val deviceTimeInMillis: Long,
)
