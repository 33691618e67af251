package unnamed

import com.obvaria.gopay.notification.Event

class SharedResources(
    private val listView: AlertControllerRecycleListView
) : AppCompatDialogExternalSyntheticLambda0 {

    /**
     * Sends an event built from the fragment's data to the AlertControllerRecycleListView.
     */
    override fun asBinder(fragment: AppCompatDialogFragment) {
        // The event is built from the fragment's asBinder and values results at call time.
        listView.ICustomTabsCallbackStub(Event(fragment.asBinder(), fragment.values()))
    }

    /**
     * The instance is read outside the lock without volatile, so this lazy sharing relies on the
     * lock for correctness.
     */
    companion object {

        /** The shared instance of SharedResources. */
        private var instance: SharedResources? = null

        /** Lock object for thread-safe instantiation. */
        private val lock = Any()

        /**
         * Returns the shared instance of SharedResources, creating it on first use.
         */
        fun getInstance(): SharedResources {
            // Return the existing instance if it's already created
            if (instance != null) return instance!!

            // The second null check inside the lock stops two threads from each creating an
            // instance.
            synchronized(lock) {
                // Double-check if the instance has been created while waiting for the lock
                if (instance != null) return instance!!

                // The instance is stored before returning so later callers get the same object.
                val newInstance = SharedResources(AlertControllerRecycleListView()).also { instance = it }
                return newInstance
            }
        }
    }
}
