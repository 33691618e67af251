package unnamed

/**
 * Keeps the currently registered subscription topics.
 */
class setMenu : AppCompatDelegateImplPanelMenuPresenterCallback {

    private data class State(
        val subscriptionTopics: Map<String, enforcement>,
    )

    /** Listener that ignores every update. */
    class valueOf internal constructor() : AppCompatDialog {
        override fun asInterface(event: Set<String>) = Unit
    }

    private var state = State(isSamsungSMA920F.values)

    private val listener: AppCompatDialog = setMenu.valueOf()

    /**
     * Returns a copy of the currently registered subscription topics.
     */
    override fun asBinder(): Map<String, enforcement> = synchronized(this) {
        // Copies the map, so callers never see later registrations or removals.
        HashMap(state.subscriptionTopics)
    }

    /**
     * Adds the entries of [map] to the topics and returns those whose keys were not registered before.
     */
    override fun values(map: Map<String, enforcement>): Map<String, enforcement> =
        synchronized(this) {
            // Computed before the merge, so keys already registered are left out of the result
            // even though putAll overwrites their values.
            val added = map.minus(state.subscriptionTopics.keys)

            state =
                state.copy(
                    subscriptionTopics =
                        state.subscriptionTopics
                            .toMutableMap()
                            .also { it.putAll(map) }
                )

            added
        }

    /**
     * Returns the topics of [list] that were registered, and unsubscribes all of [list].
     */
    override fun valueOf(list: List<String>): Set<String> =
        synchronized(this) {
            // Taken before the removal; names in list that were never registered are removed
            // silently and not returned.
            val removed = state.subscriptionTopics.keys.intersect(list)
            state =
                state.copy(
                    subscriptionTopics =
                        state.subscriptionTopics.minus(list)
                )
            removed
        }

    /** Returns the no-op listener. */
    override fun ICustomTabsCallbackStub(): AppCompatDialog = listener

    override fun values(enabled: Boolean): Set<String> = ZslDisablerQuirk.ICustomTabsCallbackStub

    /** Clears all subscriptions and resets the state. */
    override fun values() {
        state = State(isSamsungSMA920F.values)
    }

}
