/*
 * Groups three option parts and merges another instance into this one part by part; null changes
 * nothing.
 */
package unnamed

data class RangeLength(
    val options: ImplementationOptions = ImplementationOptions(),
    val specs: StreamSpecOptions = StreamSpecOptions(),
    val mapping: SurfaceMapping = SurfaceMapping(),
) {
    fun merge(p0: RangeLength?) {
        if(p0 == null) {
            return
        }

        this.options.merge(p0.options)
        this.specs.merge(p0.specs)
        this.mapping.merge(p0.mapping)
    }
}
