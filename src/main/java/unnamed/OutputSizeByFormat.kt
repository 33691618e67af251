/*
 * Bundles two implementation settings, a mapping setting, two frame-rate configs and two combined
 * settings, each with a default. As a data class, copy() shares these nested objects, so calling
 * update on a copy also changes the original.
 */
package unnamed

internal data class OutputSizeByFormat(
    val primary: ImplementationSettings = ImplementationSettings(),
    val mapping: MappingSettings = MappingSettings(),
    val firstFrameRate: FrameRateConfig = FrameRateConfig(),
    val secondary: ImplementationSettings = ImplementationSettings(),
    val secondFrameRate: FrameRateConfig = FrameRateConfig(),
    val firstCombined: CombinedSettings = CombinedSettings(),
    val secondCombined: CombinedSettings = CombinedSettings(),
) {
    /**
     * Hands each part of the other value to the matching part's update, in declaration order; a
     * null argument returns before anything changes.
     */
    fun update(other: OutputSizeByFormat?) {
        other ?: return
        this.primary.update(other.primary)
        this.mapping.update(other.mapping)
        this.firstFrameRate.update(other.firstFrameRate)
        this.secondary.update(other.secondary)
        this.secondFrameRate.update(other.secondFrameRate)
        this.firstCombined.update(other.firstCombined)
        this.secondCombined.update(other.secondCombined)
    }

    override fun toString(): String {
        return "getMaxOutputSizeByFormat(valueOf=$primary, ICustomTabsServiceStub=$mapping, asInterface=$firstFrameRate" +
            ", ITrustedWebActivityCallbackStub=$secondary, values=$secondFrameRate, asBinder=$firstCombined" +
            ", ICustomTabsCallbackStub=$secondCombined)"
    }
}
