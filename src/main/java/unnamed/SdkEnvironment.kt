package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object SdkEnvironment {
    /** Where the SDK's background work runs. */
    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
