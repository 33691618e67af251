/*
 * Records accelerometer and gyroscope readings into a bounded deque of timestamped samples.
 * Without batching, each sensor event launches a coroutine that stamps and stores it. With
 * batching, events are queued raw in a channel, and collectBatchedSamples must be started to drain
 * them. Both paths write the deque from the same single-threaded scope.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.obvaria.f4.vibration.VibrationSensorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.ArrayDeque

class SensorRecorder(
    private val sensorManager: SensorManager,
    private val sensorDelay: Int,
    private val isBatchingSupported: Boolean = false
) : SensorEventListener {

    /**
     * Holds at most MAX_SAMPLES entries, oldest first; push evicts the head once full.
     */
    val samples = ArrayDeque<VibrationSensorData>(MAX_SAMPLES)
    /**
     * Created on first use, and the scope brings its own thread.
     */
    private val sensorChannel: Lazy<Channel<SensorSample>> = lazy(BufferFactory)
    private val vibrationScope: Lazy<CoroutineScope> = lazy(CameraSelectorFactory)

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (isBatchingSupported) {
                // trySend never suspends, and a full channel drops its oldest entry, so the sensor
                // callback is not blocked.
                sensorChannel.value.trySend(
                    SensorSample(event.sensor.type, event.values[0], event.values[1], event.values[2])
                )
            } else {
                vibrationScope.value.launch {
                    // Taken when the coroutine runs rather than from the event, in microseconds
                    // since the epoch: 5 s plus 2,500,000 ns gives 5,002,500.
                    val instant: Instant = Instant.now()
                    val timestamp: Long =
                        ((instant.epochSecond * 1000 * 1000) + (instant.nano.toLong() / 1000))
                    // Readings from any other sensor type are discarded.
                    when (event.sensor.type) {
                        Sensor.TYPE_ACCELEROMETER -> push(
                            VibrationSensorData(
                                "Accelerometer", event.values[0], event.values[1],
                                event.values[2], timestamp
                            )
                        )

                        Sensor.TYPE_GYROSCOPE -> push(
                            VibrationSensorData(
                                "Gyroscope", event.values[0], event.values[1],
                                event.values[2], timestamp
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Do nothing here
    }

    private fun push(data: VibrationSensorData) {
        // Evicting before adding keeps the size at MAX_SAMPLES once full: at 10,000 the first
        // entry goes and the new one is added last.
        if (samples.size >= MAX_SAMPLES) {
            samples.removeFirst()
        }
        samples.addLast(data)
    }

    // Moves batched samples from the channel into the sample buffer as they arrive
    fun collectBatchedSamples() {
        vibrationScope.value.launch {
            // Suspends between arrivals and ends only when the channel is closed; timestamps here
            // mark collection time, not event time.
            for (data in sensorChannel.value) {
                val instant: Instant = Instant.now()
                val timestamp: Long =
                    ((instant.epochSecond * 1000 * 1000) + (instant.nano.toLong() / 1000))
                when (data.type) {
                    Sensor.TYPE_ACCELEROMETER -> push(
                        VibrationSensorData("Accelerometer", data.x, data.y, data.z, timestamp)
                    )

                    Sensor.TYPE_GYROSCOPE -> push(
                        VibrationSensorData("Gyroscope", data.x, data.y, data.z, timestamp)
                    )
                }
            }
        }
    }

    companion object {
        private const val MAX_SAMPLES = 10_000
    }
}
