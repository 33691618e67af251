/*
 * Builds a protobuf Timestamp for the current wall-clock time, with millisecond precision.
 */
package unnamed

import com.google.protobuf.Timestamp

object TimestampProvider {
    @JvmStatic
    fun now(): Timestamp {
        val currentTime = System.currentTimeMillis()
        return Timestamp.newBuilder()
            .setSeconds(currentTime / 1000)
            .setNanos(((currentTime % 1000) * 1000000).toInt())
            .build()
    }
}
