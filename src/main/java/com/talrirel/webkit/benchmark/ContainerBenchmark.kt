/*
 * Contract for recording timings. start and end bracket a span by section and label, and event
 * marks a single instant. The addPreInit methods take records whose times are passed in
 * explicitly. printSummary, exportToFile, exportCsv and reset finalize the results.
 */
package com.talrirel.webkit.benchmark

interface ContainerBenchmark {
    fun start(section: String, label: String = "", showInTimeline: Boolean = false)
    fun end(section: String, label: String = "")
    fun event(section: String = "", label: String, extra: String = "")
    fun addPreInitEntry(
        section: String,
        label: String = "",
        startTime: Long,
        endTime: Long,
        showInTimeline: Boolean = false
    )
    fun addPreInitEvent(section: String, label: String, extra: String = "", time: Long)
    fun networkStart(label: String, detail: String, section: String)
    /**
     * status defaults to 0 when the caller omits it.
     */
    fun networkEnd(label: String, detail: String, section: String, status: Int = 0)
    fun trackHandlerEvent(label: String, args: Any?)
    fun printSummary()
    fun reset()
    fun exportToFile(): String?
    fun exportCsv(): String
}
