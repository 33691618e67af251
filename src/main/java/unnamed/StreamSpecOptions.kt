/*
 * Holds two SupportedSurfaceConfigs and merges another instance into them in place, field by
 * field, while a null argument leaves it unchanged.
 */
package unnamed

data class StreamSpecOptions(
    @JvmField val primary: SupportedSurfaceConfigs = SupportedSurfaceConfigs(),
    @JvmField val secondary: SupportedSurfaceConfigs = SupportedSurfaceConfigs()
) {
    fun merge(other: StreamSpecOptions?) {
        if (other == null) return
        primary.merge(other.primary)
        secondary.merge(other.secondary)
    }

    override fun toString(): String {
        return "getStreamSpecImplementationOptions(values=" + primary + ", asBinder=" + secondary + ")"
    }
}
