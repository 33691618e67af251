/*
 * Forwards analytics calls to a primary backend. User and enabled state also go to an optional
 * secondary backend, while properties, tags, events and callbacks go to the primary alone.
 */
package unnamed

class CompositeAnalyticsTracker(private val backends: AnalyticsBackends): AnalyticsTracker {
    override fun setUser(user: AnalyticsUser) {
        backends.primary.setUser(user)
        backends.secondary?.setUser(user)
    }

    override fun setEnabled(z: Boolean) {
        backends.primary.setEnabled(z)
        backends.secondary?.setEnabled(z)
    }

    override fun setProperties(pair: Pair<String, AnalyticsValue>, vararg pairs: Pair<String, AnalyticsValue>) {
        // The first pair and the varargs are combined into one set of properties.
        backends.primary.setProperties(AnalyticsProperties.of(pair, *pairs))
    }

    override fun setTags(s: String, vararg ss: String) {
        backends.primary.setTags(listOf(s, *ss))
    }

    override fun logEvent(event: AnalyticsEvent, s: String, value: AnalyticsValue): Boolean {
        // Only AnalyticsEvent.Named events are accepted; any other event fails this cast with a
        // ClassCastException.
        val entry = EventEntry((event as AnalyticsEvent.Named).name, s, value)
        return backends.primary.logEvent(entry)
    }

    override fun addCallback(callback: AnalyticsCallback) {
        backends.primary.addCallback(callback)
    }
}
