/*
 * Returns the pipeline dependencies from ScanDependencies each time it is invoked.
 */
package unnamed

class PreCaptureAction(private val pipeline: PipelineOwner) : () -> Any? {
    override fun invoke(): Any {
        return ScanDependencies.forPipeline()
    }
}
