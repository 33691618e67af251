/*
 * Merges options, then takes the incoming flag unless it is null.
 */
package unnamed

data class RecordSizeFromStreamConfigurationMap(
    val options: ImplementationOptions = ImplementationOptions(),
    var flag: Boolean? = null,
) {
    fun merge(p0: RecordSizeFromStreamConfigurationMap?) {
        if(p0 == null) {
            return
        }

        this.options.merge(p0.options)
        this.flag = p0.flag ?: this.flag
    }
}
