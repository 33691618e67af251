package unnamed

import java.util.concurrent.CopyOnWriteArraySet

internal class DecorToolbar @InjectConstructor constructor(
    private val host: DecorToolbarHost
) {
    /**
     * Copy-on-write set lets listeners be iterated while others are added or removed; duplicates
     * are ignored.
     */
    val listeners: MutableSet<DecorToolbarListener> = CopyOnWriteArraySet<DecorToolbarListener>()

    init {
        // The host itself is registered as the first listener
        listeners.add(host as DecorToolbarListener)
    }
}
