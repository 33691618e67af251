/*
 * Builds the Performance record from an event map. It converts TriggeredTime milliseconds into a
 * protobuf Timestamp and reads duration as a Double from whichever number form the map holds.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.google.protobuf.Timestamp
import com.dortelix.clickstream.products.common.Performance

object PerformanceFactory {

    fun create(map: Map<String, Any>): Performance {
        val builder = Performance.newBuilder()

        // TriggeredTime may be a numeric String or a Long. For example, "1500" gives 1 second and
        // 500000000 nanos, while other types or unparsable text leave it unset.
        map.findValueForKey("TriggeredTime")?.let { triggeredTimeValue ->
            val triggeredTimeMillis = when (triggeredTimeValue) {
                is String -> triggeredTimeValue.toLongOrNull()
                is Long -> triggeredTimeValue
                else -> null
            }
            triggeredTimeMillis?.let { millis ->
                val timestampBuilder = Timestamp.newBuilder()
                timestampBuilder.seconds = millis / 1000L
                timestampBuilder.nanos = ((millis % 1000L) * 1000000L).toInt()
                builder.triggeredTime = timestampBuilder.build()
            }
        }

        // A Float or any other type gives null here, so duration stays unset.
        map.findValueForKey("duration")?.let { durationValue ->
            val durationDouble = when (durationValue) {
                is String -> durationValue.toDoubleOrNull()
                is Double -> durationValue
                is Long -> durationValue.toDouble()
                is Int -> durationValue.toDouble()
                else -> null
            }
            durationDouble?.let { builder.setDuration(it) }
        }

        return builder.build()
    }
}
