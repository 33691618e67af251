/*
 * Sets the activity's result to code 0 with an intent built from the payload, and then finishes
 * the activity.
 */
package unnamed

import ui.ResultActivity

class ResultFinisher(private val wrapper: ResultActivity) :
    (ResultPayload) -> Unit {
    override fun invoke(result: ResultPayload) {
        wrapper.setResult(0, ResultIntentFactory.create(result))
        wrapper.finish()
    }
}
