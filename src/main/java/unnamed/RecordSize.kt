/*
 * Bundles options, two surface mappings, stream specs and two RangeLength values. merge passes
 * each field of another instance to the same-named field here, so mapping2 only meets mapping2;
 * null is ignored.
 */
package unnamed

data class RecordSize(
    val options: ImplementationOptions = ImplementationOptions(),
    val mapping: SurfaceMapping = SurfaceMapping(),
    val mapping2: SurfaceMapping = SurfaceMapping(),
    val specs: StreamSpecOptions = StreamSpecOptions(),
    val lengthA: RangeLength = RangeLength(),
    val lengthB: RangeLength = RangeLength(),
) {
    fun merge(p0: RecordSize?) {
        if(p0 == null) {
            return
        }

        this.options.merge(p0.options)
        this.mapping.merge(p0.mapping)
        this.mapping2.merge(p0.mapping2)
        this.specs.merge(p0.specs)
        this.lengthA.merge(p0.lengthA)
        this.lengthB.merge(p0.lengthB)
    }
}
