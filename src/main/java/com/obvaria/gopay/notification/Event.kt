/*
 * Gson-mapped event that holds a name and a map of properties keyed by string.
 */
package com.obvaria.gopay.notification

import com.google.gson.annotations.SerializedName

class Event(
        @SerializedName("eventName")
        val eventName: String,
        @SerializedName("eventProperties")
        val eventProperties: Map<String, Any>
)
