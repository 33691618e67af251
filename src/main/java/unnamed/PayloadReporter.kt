package unnamed

/**
 * Sends a device-risk payload on, naming where it came from.
 */
interface PayloadReporter {
    fun report(payload: String, source: Source)

    enum class Source { SAFFRON }
}
