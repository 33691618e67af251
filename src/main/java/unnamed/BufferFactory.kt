/*
 * Builds a 1024-slot sample channel; sending when full drops the oldest queued sample instead of
 * suspending.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

internal object BufferFactory : () -> Channel<SensorSample> {
    override fun invoke(): Channel<SensorSample> {
        return create()
    }

    fun create(): Channel<SensorSample> {
        return Channel(1024, BufferOverflow.DROP_OLDEST)
    }
}
