/*
 * Receives labelled start and end markers plus single char and long values.
 */
package unnamed

interface TotalCaptureLatencyListener {

    fun reportChar(value: Char)

    fun reportLong(value: Long)

    fun reportStart(label: String)

    fun reportEnd(label: String)

    companion object
}
