/*
 * Wraps the result activity so that invoking this function sends its failure result.
 */
package unnamed

class FailureResultSender(private val receiver: KycScreens.ResultActivity) : () -> Unit {
    override fun invoke() {
        receiver.sendFailureResult()
    }
}
