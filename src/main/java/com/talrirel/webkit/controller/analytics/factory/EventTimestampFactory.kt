/*
 * Stamps the current wall-clock time as a protobuf Timestamp; for example, 12345 ms becomes 12
 * seconds and 345000000 nanos.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.google.protobuf.Timestamp

object EventTimestampFactory {

    fun create(): Timestamp {
        val currentTimeMillis = System.currentTimeMillis()
        val builder = Timestamp.newBuilder()
        builder.seconds = currentTimeMillis / 1000L
        builder.nanos = ((currentTimeMillis % 1000L) * 1000000L).toInt()
        return builder.build()
    }
}
