package unnamed

/**
 * A null flag means no value has been set yet.
 */
data class ProcessingCaptureSessionProcessorState (
    val mapping: populateSurfaceToStreamUseCaseMapping = populateSurfaceToStreamUseCaseMapping(),
    val secondMapping: populateSurfaceToStreamUseCaseMapping = populateSurfaceToStreamUseCaseMapping(),
    val configs: populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs = populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(),
    var flag: Boolean? = null,
){
    /** Merges the nested state of [other] into this instance; [flag] only changes when [other] has one. */
    fun merge(other: ProcessingCaptureSessionProcessorState?) {
        if (other == null) return
        
        this.mapping.values(other.mapping)
        this.secondMapping.values(other.secondMapping)
        this.configs.values(other.configs)
        // A null in other keeps the current flag, so merge can set true or false but never clear
        // it back to null.
        this.flag = other.flag ?: this.flag
    }
}
