/*
 * Holds three surface mappings and an optional flag, each merged from another instance.
 */
package unnamed

data class RecordSizeByHasProfile(
    val mappingA: SurfaceMapping = SurfaceMapping(),
    val mappingB: SurfaceMapping = SurfaceMapping(),
    val mappingC: SurfaceMapping = SurfaceMapping(),
    var flag: Boolean? = null,
) {
    fun merge(p0: RecordSizeByHasProfile?) {
        if(p0 == null) {
            return
        }

        this.mappingA.merge(p0.mappingA)
        this.mappingB.merge(p0.mappingB)
        this.mappingC.merge(p0.mappingC)
        // An incoming null flag keeps the current value; any non-null value replaces it.
        this.flag = p0.flag ?: this.flag
    }
}
