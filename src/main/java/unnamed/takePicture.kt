/*
 * Declares camera pipeline callbacks, each taking an isProcessingPipelineEnabled recycler and a
 * processing step, plus a boolean query and a no-argument call.
 */
package unnamed

abstract interface takePicture {
    public abstract fun asInterface(): Boolean

    public abstract fun valueOf(recycler: isProcessingPipelineEnabled, state: Int, processingStep: Int)

    public abstract fun values()

    /**
     * Generic overloads pair a getOutputFormat that accepts T, or a supertype of it, with a value
     * of type T.
     */
    public abstract fun <T> asInterface(recycler: isProcessingPipelineEnabled, processingStep: Int, snapshotProcessor: getOutputFormat<in T>, resolution: T)

    public abstract fun asInterface(recycler: isProcessingPipelineEnabled, processingStep: Int, snapshotProcessor: Long)

    public abstract fun valueOf(recycler: isProcessingPipelineEnabled, processingStep: Int, snapshotProcessor: String)

    public abstract fun <T> values(recycler: isProcessingPipelineEnabled, processingStep: Int, snapshotProcessor: getOutputFormat<in T>, resolution: T)
}
