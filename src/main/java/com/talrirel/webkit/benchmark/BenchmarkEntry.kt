/*
 * Holds one timed benchmark record and turns it into a CSV row that matches CSV_HEADER; durationMs
 * defaults to endTimeMs minus startTimeMs, so a start of 100 and an end of 250 give 150.
 */
package com.talrirel.webkit.benchmark

data class BenchmarkEntry(
    val section: String,
    val label: String,
    val type: EntryType,
    val kind: EntryKind,
    val startTimeMs: Long,
    val endTimeMs: Long,
    val durationMs: Long = endTimeMs - startTimeMs,
    val metadata: String = ""
) {
    fun toCsvRow(): String {
        // Commas become semicolons so that metadata never adds extra CSV columns.
        val safeMetadata = metadata.replace(",", ";")
        return "BENCH,$section,$label,$type,$kind,$startTimeMs,$endTimeMs,$durationMs,$safeMetadata"
    }

    companion object {
        const val CSV_HEADER = "BENCH,section,label,type,kind,startTimeMs,endTimeMs,durationMs,metadata"
    }
}
