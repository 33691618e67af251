package unnamed

/** The SDK core as the screens see it: its analytics. */
class KycCoreSdk {
    /** Writes each event with its properties to the SDK's log. */
    class Analytics {
        fun track(event: String, properties: Map<String, Any?>) {
            AppLogger.tag("PelteViaSdk").info("$event $properties")
        }
    }

    companion object {
        private val analytics = Analytics()

        @JvmStatic
        fun analytics(): Analytics = analytics

        private val state = KycFlowState()

        /** The identity check's progress in this process. */
        @JvmStatic
        fun currentState(): KycFlowState = state
    }
}
