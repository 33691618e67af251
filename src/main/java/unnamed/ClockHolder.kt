package unnamed

/** Holds the clock that stamps each received message with the device time. */
class ClockHolder(val clock: Clock = Clock { System.currentTimeMillis() }) {
    fun interface Clock {
        fun nowMillis(): Long
    }
}
