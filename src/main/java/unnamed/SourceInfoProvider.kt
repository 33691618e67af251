package unnamed

/** Names the source (the host app) in the SDK's events. */
interface SourceInfoProvider {
    fun sourceName(): String
}
