/*
 * Implements every ContainerBenchmark method with an empty body, so callers can record freely
 * while nothing is stored or printed. exportToFile returns null and exportCsv returns an empty
 * string.
 */
package com.talrirel.webkit.benchmark

class ContainerBenchmarkNoOp : ContainerBenchmark {
    override fun start(section: String, label: String, showInTimeline: Boolean) {}
    override fun end(section: String, label: String) {}
    override fun event(section: String, label: String, extra: String) {}
    override fun addPreInitEntry(
        section: String,
        label: String,
        startTime: Long,
        endTime: Long,
        showInTimeline: Boolean
    ) {}
    override fun addPreInitEvent(section: String, label: String, extra: String, time: Long) {}
    override fun networkStart(label: String, detail: String, section: String) {}
    override fun networkEnd(label: String, detail: String, section: String, status: Int) {}
    override fun trackHandlerEvent(label: String, args: Any?) {}
    override fun printSummary() {}
    override fun reset() {}
    /**
     * Both init and destroy in the factory discard this return value.
     */
    override fun exportToFile(): String? = null
    override fun exportCsv(): String = ""
}
