package unnamed

import androidx.lifecycle.LiveData

/**
 * Hands each result of a flow's live data to the host's listener. An empty value (the live data
 * cleared at the next launch) is not passed on.
 */
class FlowResultObserver<T>(@Suppress("UNUSED_PARAMETER") liveData: LiveData<T>, private val listener: (T) -> Unit) : (T?) -> Unit {
    override fun invoke(result: T?) {
        if (result != null) listener(result)
    }
}
