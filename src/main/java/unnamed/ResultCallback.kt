/*
 * Maps each raw result and passes it to StateHolder.update with the held id.
 */
package unnamed

import app.StateHolder

class ResultCallback(private val id: StateHolder) : (RawResult) -> Unit {
    override fun invoke(dismiss: RawResult) {
        StateHolder.update(id, ResultMapper.map(dismiss), 1)
    }
}
