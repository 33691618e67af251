package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's work runs on: values() for I/O, asBinder() for the main thread.
 */
object decreaseMinLogLevelReference {
    @JvmStatic
    fun values(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun asBinder(): CoroutineDispatcher = Dispatchers.Main
}
