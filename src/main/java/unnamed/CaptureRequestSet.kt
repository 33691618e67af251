/*
 * Bundles four configuration objects, each defaulting to a fresh instance, and folds another set
 * into them in place by delegating to each part's own merge or assignFrom.
 */
package unnamed

data class CaptureRequestSet(
    val lambda: LambdaConfig = LambdaConfig(),
    val progressed: ProgressConfig = ProgressConfig(),
    val capture: CaptureConfig = CaptureConfig(),
    val session: SessionConfig = SessionConfig()
) {
    /**
     * Values from [other] will be merged with this values.
     */
    fun merge(other: CaptureRequestSet?) {
        // A null argument leaves every part unchanged.
        if (other == null) {
            return
        }
        lambda.merge(other.lambda)
        progressed.merge(other.progressed)
        capture.assignFrom(other.capture)
        session.merge(other.session)
    }

    override fun toString(): String =
        "cancelRequests(values=$lambda, asInterface=$progressed, valueOf=$capture, asBinder=$session)"
}
