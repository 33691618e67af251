/*
 * When invoked, calls setResultAndFinish on the given result activity.
 */
package unnamed

class FinishActivityReference(
    private val receiver: screens.ResultActivity
) : (() -> Unit) {

    override fun invoke() {

        return receiver.setResultAndFinish()

    }

}
