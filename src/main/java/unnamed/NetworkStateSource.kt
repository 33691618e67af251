/*
 * Contract for reading a connectivity snapshot on demand and subscribing to its changes.
 */
package unnamed

interface NetworkStateSource {
    fun currentState(): NetworkState
    fun subscribe(listener: StateListener)
}
