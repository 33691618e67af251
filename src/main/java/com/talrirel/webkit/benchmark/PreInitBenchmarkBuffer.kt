/*
 * Entry points for timings taken before a benchmark exists; each function just returns Unit, so
 * flushTo forwards nothing and clear empties nothing.
 */
package com.talrirel.webkit.benchmark

object PreInitBenchmarkBuffer {
    fun record(
        section: String,
        label: String = "",
        startTime: Long,
        endTime: Long,
        showInTimeline: Boolean = false
    ) = Unit

    fun recordEvent(
        section: String,
        label: String,
        extra: String = "",
        time: Long = System.currentTimeMillis()
    ) = Unit

    internal fun flushTo(benchmark: ContainerBenchmark) = Unit

    fun clear() = Unit
}
