/*
 * Keeps topic subscriptions in memory and pending unsubscribes both in memory and in shared
 * preferences under "PendingUnsubscribes". Each operation builds a new State while holding a lock
 * on this instance, then writes the pending set back with apply. Subscribing to a topic removes it
 * from the pending set and unsubscribing adds it. The listener drops topics once they are reported
 * as unsubscribed. Subscriptions start empty on construction, and only the pending set is
 * reloaded.
 */
package unnamed

import android.content.Context

class PersistentTopicSubscriptionStorage(
    context: Context
) : TopicSubscriptionStorage {

    private data class State(
        val subscriptionTopics: Map<String, TopicSubscription>,
        val pendingUnsubscribeTopics: Set<String>
    )

    private val store = TopicPreferences(context)
    private var state: State
    private val unsubscribeListener = object : UnsubscribeListener() {
        override fun onTopicsUnsubscribed(set: Set<String>) {
            // Locks the outer storage rather than the listener object, so the callback is
            // serialised with the other methods.
            synchronized(lock = this@PersistentTopicSubscriptionStorage) {
                val newState = State(
                    state.subscriptionTopics,
                    SetOperations.minus(state.pendingUnsubscribeTopics, set)
                )
                state = newState
                store.preferences.edit()
                    .putStringSet("PendingUnsubscribes", newState.pendingUnsubscribeTopics)
                    .apply()
            }
        }
    }

    init {
        // The !! relies on getStringSet returning the non-null empty default when the key is
        // missing.
        state = State(
            subscriptionTopics = SharedEmptyMap.instance,
            pendingUnsubscribeTopics = store.preferences.getStringSet("PendingUnsubscribes", SharedEmptySet.instance)!!
        )
    }

    override fun getSubscriptionTopics(): Map<String, TopicSubscription> = synchronized(lock = this) {
        val topics = state.subscriptionTopics
        // Returns the map as is if it is already a ReadOnlyMapView and wraps it otherwise.
        if (topics is ReadOnlyMapView<*, *>) topics else ReadOnlyMapView(topics)
    }

    override fun getPendingUnsubscribeTopics(clear: Boolean): Set<String> = synchronized(lock = this) {
        // With clear set, the pending set is emptied on disk and in memory first, so an empty set
        // is returned.
        if (clear) {
            store.preferences.edit().putStringSet("PendingUnsubscribes", SharedEmptySet.instance).apply()
            state = state.copy(pendingUnsubscribeTopics = SharedEmptySet.instance)
        }
        val topics = state.pendingUnsubscribeTopics
        if (topics is ReadOnlySetView<*>) topics else ReadOnlySetView(topics)
    }

    override fun addSubscriptionTopics(map: Map<String, TopicSubscription>): Map<String, TopicSubscription> {
        return synchronized(lock = this) {
            // Topics from the map that were not subscribed before
            val subs = MapOperations.toReadOnly(
                LinkedHashMap(map).apply { keys.removeAll(state.subscriptionTopics.keys) }
            )
            // Example: subscribed {a}, pending {b}, map {a, b}. The result is {b}, subscriptions
            // become {a, b} with a's value replaced, and pending becomes empty.
            state = State(
                subscriptionTopics = LinkedHashMap(state.subscriptionTopics).apply { putAll(map) },
                pendingUnsubscribeTopics = SetOperations.minus(state.pendingUnsubscribeTopics, map.keys)
            )
            store.preferences.edit()
                .putStringSet("PendingUnsubscribes", state.pendingUnsubscribeTopics)
                .apply()
            subs
        }
    }

    override fun removeSubscriptionTopics(list: List<String>): Set<String> = synchronized(lock = this) {
        val remaining = MapOperations.toReadOnly(
            LinkedHashMap(state.subscriptionTopics).apply { keys.removeAll(list) }
        )
        // Removed topics stay pending until the listener reports them.
        state = State(remaining, SetOperations.plus(state.pendingUnsubscribeTopics, list))
        store.preferences.edit()
            .putStringSet("PendingUnsubscribes", state.pendingUnsubscribeTopics)
            .apply()
        // Returns every requested topic, whether or not it was subscribed.
        list.toSet()
    }

    override fun getUnsubscribeListener(): UnsubscribeListener = unsubscribeListener
    override fun clear(): Unit = synchronized(lock = this) {
        store.preferences.edit().putStringSet("PendingUnsubscribes", SharedEmptySet.instance).apply()
        state = state.copy(subscriptionTopics = SharedEmptyMap.instance, pendingUnsubscribeTopics = SharedEmptySet.instance)
    }
}
