package unnamed

/** A frame in a chain of calls, linked to the frame that called it. */
interface CallStackFrame {
    /**
     * Null marks the outermost frame of the chain.
     */
    val callerFrame: CallStackFrame?

    fun getStackTraceElement(): StackTraceElement?
}
