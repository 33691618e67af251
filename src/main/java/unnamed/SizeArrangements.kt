/*
 * Groups five configuration sections, each defaulting to a freshly constructed config. mergeFrom
 * merges another instance into this one in place: it returns at once on null, merges the primary
 * and secondary combinations, then hands each other section to that section's own mergeFrom.
 */
package unnamed

data class SizeArrangements(val combinations: CombinationConfig = CombinationConfig(),
                        val streamOptions: StreamOptionsConfig = StreamOptionsConfig(),
                        val mapping: MappingConfig = MappingConfig(),
                        val frameRate: FrameRateConfig = FrameRateConfig(),
                        val sizeDefinition: SizeDefinitionConfig = SizeDefinitionConfig()) {
    /**
     * Mutates the existing section objects instead of building a new instance, so every property
     * keeps its reference.
     */
    fun mergeFrom(other: SizeArrangements?) {
        val otherSource = other ?: return
        combinations.apply {
            // The safe call leaves the combinations untouched when the other instance's
            // combinations are null.
            otherSource.combinations?.let { other ->
                primary.mergeFrom(other.primary)
                secondary.mergeFrom(other.secondary)
            }
        }
        streamOptions.apply { mergeFrom(otherSource.streamOptions) }
        mapping.apply { mergeFrom(otherSource.mapping) }
        frameRate.apply { mergeFrom(otherSource.frameRate) }
        sizeDefinition.apply { mergeFrom(otherSource.sizeDefinition) }
    }

    override fun toString(): String =
        "getAllPossibleSizeArrangements(asInterface=$combinations, ICustomTabsCallbackStub=$streamOptions, valueOf=$mapping, asBinder=$frameRate, values=$sizeDefinition)"
}
