package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Switches to the dispatcher from [DispatcherProvider] and runs
 * [UserIdResolutionStep.resolve] there.
 *
 * @param impl The host plugin instance.
 * @param identifier Value passed through to [UserIdResolutionStep].
 */
internal class UserIdReadCoroutine(
    private val impl: HostPlugin,
    private val identifier: String?,
) {

    suspend fun read() {
        // The whole resolution, including any channel wait and the launcher start, runs on this
        // dispatcher.
        withContext(
            (DispatcherProvider.dispatcher() as CoroutineContext)
        ) {
            UserIdResolutionStep(impl, identifier).resolve()
        }
    }
}
