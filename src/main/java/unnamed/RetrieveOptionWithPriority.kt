/*
 * Groups nine option objects and a mutable items list. assign pulls another instance's state into
 * this one, and equals, hashCode and toString cover all ten properties in constructor order.
 * Because assign can replace the contents of items, an instance's hash and equality can change
 * after creation.
 */
package unnamed

class RetrieveOptionWithPriority(
    val interopOverride: populateStreamUseCaseStreamSpecOptionWithInteropOverride = populateStreamUseCaseStreamSpecOptionWithInteropOverride(),
    val implementationOptions: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    val sizes: filterSupportedSizes = filterSupportedSizes(),
    val surfaceMapping: populateSurfaceToStreamUseCaseMapping = populateSurfaceToStreamUseCaseMapping(),
    val combinations: generateUltraHighSupportedCombinationList = generateUltraHighSupportedCombinationList(),

    val configs: populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs = populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(),
    val previewSizes: filterSupportedSizes = filterSupportedSizes(),
    val secondaryConfigs: populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs = populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(),
    val videoSizes: filterSupportedSizes = filterSupportedSizes(),

    val items: MutableList<populateSurfaceToStreamUseCaseMapping> = mutableListOf()
)  {
    /**
     * A null other does nothing. Each of the nine option properties is handed other's matching
     * property through its own method: values, asBinder or ICustomTabsCallbackStub, depending on
     * type. The properties themselves are vals and are never reassigned.
     */
    fun assign(other: RetrieveOptionWithPriority?) {
        if (other != null) {
            interopOverride.values(other.interopOverride)
            implementationOptions.ICustomTabsCallbackStub(other.implementationOptions)
            sizes.asBinder(other.sizes)
            surfaceMapping.values(other.surfaceMapping)
            combinations.asBinder(other.combinations)
            configs.values(other.configs)
            previewSizes.asBinder(other.previewSizes)
            secondaryConfigs.values(other.secondaryConfigs)
            videoSizes.asBinder(other.videoSizes)
            // items is replaced only when other's list has entries; an empty list on other leaves
            // this one unchanged rather than clearing it.
            val list = items
            val otherList = other.items
            if (otherList.isNotEmpty()) {
                // The list object keeps its identity, and only its contents are swapped for
                // other's elements.
                list.clear()
                list.addAll(otherList)
            }
        }
    }

    override fun hashCode(): Int {
        val interopOverrideResult = interopOverride.hashCode()
        val implementationOptionsResult = implementationOptions.hashCode()
        val sizesResult = sizes.hashCode()
        val surfaceMappingResult = surfaceMapping.hashCode()
        val combinationsResult = combinations.hashCode()
        val configsResult = configs.hashCode()
        val previewSizesResult = previewSizes.hashCode()
        val secondaryConfigsResult = secondaryConfigs.hashCode()
        val videoSizesResult = videoSizes.hashCode()
        // List hashing combines element hashes in order, so the same items in another order give a
        // different value.
        val itemsResult = items.hashCode()

        // Horner form of the sum of each hash times 31^k, with interopOverride at 31^9 and items
        // at 31^0, wrapping in Int arithmetic. If only videoSizes hashes to 1 and all others to 0,
        // the result is 31.
        return itemsResult + (31 * (videoSizesResult + (31 * (secondaryConfigsResult + (31 * (previewSizesResult + (31 * (configsResult + (31 * (combinationsResult + (31 * (surfaceMappingResult + (31 * (sizesResult + (31 * (implementationOptionsResult + (31 * interopOverrideResult)))))))))))))))))
    }

    override fun toString(): String {
        val retvalBuilder = StringBuilder("retrieveOptionWithPriority(")
        // Labels do not match the property names; values appear in constructor order, ending with
        // items.
        retvalBuilder.append("ICustomTabsServiceStub=")
        retvalBuilder.append(interopOverride)

        retvalBuilder.append(", values=")
        retvalBuilder.append(implementationOptions)

        retvalBuilder.append(", IEngagementSignalsCallbackStub=")
        retvalBuilder.append(sizes)

        retvalBuilder.append(", onTransact=")
        retvalBuilder.append(surfaceMapping)

        retvalBuilder.append(", valueOf=")
        retvalBuilder.append(combinations)

        retvalBuilder.append(", ICustomTabsCallbackStub=")
        retvalBuilder.append(configs)

        retvalBuilder.append(", asBinder=")
        retvalBuilder.append(previewSizes)

        retvalBuilder.append(", ITrustedWebActivityCallbackStub=")
        retvalBuilder.append(secondaryConfigs)

        retvalBuilder.append(", IPostMessageServiceStub=")
        retvalBuilder.append(videoSizes)

        retvalBuilder.append(", asInterface=")
        retvalBuilder.append(items)
        retvalBuilder.append(")")
        return retvalBuilder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetrieveOptionWithPriority) return false
        // Fields are compared in the order hashCode combines them, and the first mismatch returns
        // false. Since both use all ten properties, equal instances get equal hashes.
        if (this.interopOverride != other.interopOverride) return false
        if (this.implementationOptions != other.implementationOptions) return false
        if (this.sizes != other.sizes) return false
        if (this.surfaceMapping != other.surfaceMapping) return false
        if (this.combinations != other.combinations) return false
        if (this.configs != other.configs) return false
        if (this.previewSizes != other.previewSizes) return false
        if (this.secondaryConfigs != other.secondaryConfigs) return false
        if (this.videoSizes != other.videoSizes) return false
        // List equality checks size and then elements pairwise in order, so the same items in
        // another order are unequal.
        if (this.items != other.items) return false
        return true
    }
}
