/*
 * Declares a logging contract for a stepped flow: start, stop, end and reset markers, per-step
 * records keyed by index and name, timed ranges given as start and end times, error variants
 * carrying a Throwable, and records for parameter maps, key sets, codes and event properties.
 */
package unnamed

interface EventLogger {

    fun logStart()

    fun logStep(index: Int, name: String, timestamp: Long)

    fun logStepDuration(index: Int, name: String, startTime: Long, endTime: Long)

    fun logStepError(index: Int, name: String, startTime: Long, error: Throwable, endTime: Long)

    fun logOutcome(success: Boolean, eventProperty: EventProperty)

    fun logStop()

    /**
     * Takes the same values as logStepError but in a different argument order, with startTime
     * first.
     */
    fun logTimedError(startTime: Long, index: Int, name: String, endTime: Long, error: Throwable)

    fun logPropertyErrorAt(error: Throwable, eventProperty: EventProperty, index: Int, timestamp: Long)

    fun logEntriesTimed(entries: Map<String, EventParam>, timestamp: Long)

    fun logKeys(keys: Set<String>)

    fun logCode(code: Int)

    fun logStepAt(index: Int, name: String, timestamp: Long)

    fun logName(name: String)

    fun logEntriesError(entries: Map<String, EventParam>, error: Throwable, timestamp: Long)

    fun logReset()

    /**
     * Carries the same values as logStepRange and logStepDuration, in a different order.
     */
    fun logTimedStep(startTime: Long, index: Int, name: String, endTime: Long)

    fun logPropertyTimed(eventProperty: EventProperty, timestamp: Long)

    fun logPropertyError(error: Throwable, eventProperty: EventProperty, timestamp: Long)

    fun logEnd()

    /**
     * Has the same signature as logStepDuration.
     */
    fun logStepRange(index: Int, name: String, startTime: Long, endTime: Long)

    fun logEntries(entries: Map<String, EventParam>)

    fun logKeysTimed(keys: Set<String>, timestamp: Long)

    fun logKeysError(keys: Set<String>, error: Throwable, timestamp: Long)
}
