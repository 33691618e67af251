/*
 * When invoked, reports the fixed index to the holder's callback as a selection.
 */
package unnamed

import app.StateHolder

class SelectCallback(
    private val id: StateHolder,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        id.callback.onSelected(index)
    }
}
