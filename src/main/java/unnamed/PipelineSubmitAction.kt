/*
 * Callable that returns a new ToolbarModel from ToolbarModel.create() on each invocation.
 */
package unnamed

class PipelineSubmitAction(
    private val pipeline: PipelineHolder
) : () -> Any? {
    override fun invoke(): Any? {
        val toolbarModel = pipeline.toolbarModel
        return ToolbarModel.create()
    }
}
