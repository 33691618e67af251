/*
 * Exposes three dispatchers statically: one fixed shared pool and two re-read from other
 * singletons on each access; loading the holder also touches the direct dispatcher.
 */
package unnamed

object CameraInfoHolder {
    @JvmStatic
    val cachedCameraInfo: BaseDispatcher = SharedPoolDispatcher

    init {
        // Initializes the direct dispatcher together with this holder.
        DirectDispatcher.instance
    }

    @JvmStatic
    val factoryProvider: TaskDispatcher
        get() = BlockingTaskDispatcher.instance

    @JvmStatic
    val defaultCameraInfo: BaseDispatcher
        get() = MainDispatcherHolder.dispatcher
}
