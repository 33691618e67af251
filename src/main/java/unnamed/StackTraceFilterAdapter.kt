/*
 * A device check that walks the current thread's stack and reports detection when a frame matching
 * a filter's start is followed by a frame that is not that filter's end. Each frame is logged, and
 * details records the last start/next-frame pair examined. Frames run from innermost to outermost,
 * so the "next" frame is the caller of the matched one.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.StackTraceData

class StackTraceFilterAdapter : DeviceCheck()
{
    /**
     * The filter set is built once, on first access, by TraceDataProvider.
     */
    private val traceFilters by lazy(TraceDataProvider)
    private var label = "STR"

    override fun isDetected(): Boolean
    {
        val threadCallStack = Thread.currentThread().stackTrace
        var matchedFilter: StackTraceData? = null
        for (element in threadCallStack)
        {
            val stringTrace = "Trace: $matchedFilter:${element.className}:${element.methodName}"
            SdkLogger.log(
                stringTrace,
                "SignalCheck"
            )
            // The frame after a filter's start frame must be that filter's end frame.
            if (matchedFilter != null)
            {
                // True only when both class and method differ, so a frame matching just the end
                // class or just the end method still passes.
                val end = element.className != matchedFilter.endClass && element.methodName != matchedFilter.endMethod
                // Set for every frame that follows a match, even when it passes, so a later pair
                // overwrites an earlier one.
                details = """{"a": "$end","b": "${matchedFilter.startClass}","c": "${matchedFilter.startMethod}","d": "${element.className}","e": "${element.methodName}"}"""
                if (end) {
                    return true
                }
            }
            // An empty start class or method acts as a wildcard; each frame resets the match, so
            // only the immediately following frame is checked.
            matchedFilter = traceFilters.firstOrNull { (element.className == it.startClass || it.startClass.isEmpty()) && (element.methodName == it.startMethod || it.startMethod.isEmpty()) }
        }
        return false
    }

    override fun checkName(): String {
        return label
    }
}
