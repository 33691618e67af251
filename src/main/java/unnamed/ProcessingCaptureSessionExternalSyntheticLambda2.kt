/*
 * Holds eight nested objects, each created by its type's no-argument constructor unless given, and
 * folds another instance into this one. merge pairs each field with the same-named field of the
 * other instance, so the two fields of each repeated type are never crossed.
 */
package unnamed

data class ProcessingCaptureSessionExternalSyntheticLambda2 (
    val customization: checkCustomization = checkCustomization(),
    val configs: populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs = populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(),
    val mapping: populateSurfaceToStreamUseCaseMapping = populateSurfaceToStreamUseCaseMapping(),
    val sizes: filterSupportedSizes = filterSupportedSizes(),
    val secondMapping: populateSurfaceToStreamUseCaseMapping = populateSurfaceToStreamUseCaseMapping(),
    val ultraHdrList: generateUltraHdrSupportedCombinationList = generateUltraHdrSupportedCombinationList(),
    val secondUltraHdrList: generateUltraHdrSupportedCombinationList = generateUltraHdrSupportedCombinationList(),
    val zslUseCase: containsZslUseCase = containsZslUseCase(),
) {
    /** Merges the nested state of [other] into this instance; a null [other] is ignored. */
    fun merge(other: ProcessingCaptureSessionExternalSyntheticLambda2?) {
        // Returning here lets the calls below read the other instance's fields without null
        // checks.
        if (other == null) return

        // Calls run in declaration order, and no field reference is replaced because every field
        // is a val.
        this.customization.ICustomTabsCallbackStub(other.customization)
        this.configs.values(other.configs)
        this.mapping.values(other.mapping)
        this.sizes.asBinder(other.sizes)
        this.secondMapping.values(other.secondMapping)
        this.ultraHdrList.values(other.ultraHdrList)
        this.secondUltraHdrList.values(other.secondUltraHdrList)
        this.zslUseCase.asInterface(other.zslUseCase)
    }
}
