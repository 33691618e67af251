/*
 * Groups mapping, size and stream settings, each with a default. update hands each part of another
 * config to the matching part's own update, changing these nested objects in place; a null
 * argument changes nothing.
 */
package unnamed

internal data class FrameRateConfig(
    val first: MappingSettings = MappingSettings(),
    val second: SizeSettings = SizeSettings(),
    val third: StreamSettings = StreamSettings(),
) {
    fun update(other: FrameRateConfig?) {
        other ?: return
        this.first.update(other.first)
        this.second.update(other.second)
        this.third.update(other.third)
    }

    override fun toString(): String {
        return "getMaxFrameRate(ICustomTabsCallbackStub=$first, values=$second, valueOf=$third)"
    }
}
