/*
 * Wraps a ResultActivity so that calling this function runs setResultAndFinish.
 */
package unnamed

import ui.ResultActivity

class SetResultAndFinishAction(
    private val receiver: ResultActivity,
) : () -> Unit {
    override fun invoke() {
        receiver.setResultAndFinish()
    }
}
