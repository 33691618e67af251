package com.obvaria.narad.core.contracts.data

/** The channel a notification arrived by. */
enum class NotificationDeliverySource {
    FCM,
    COURIER,
}
