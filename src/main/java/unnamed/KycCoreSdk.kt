package unnamed

/** The SDK core as the screens see it: its analytics. */
class KycCoreSdk {
    /** Set when the document upload failed; a retry clears it before checking again. */
    private var uploadFailed = false

    fun isUploadFailed(): Boolean = uploadFailed

    fun setUploadFailed(failed: Boolean) {
        uploadFailed = failed
    }

    /** A new step of the identity check, for EventReporter. */
    fun newEventBuilder(): KycEventBuilder = KycEventBuilder()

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
