/*
 * Runs the controller's authorize call on the dispatcher from CoroutineDispatchers, suspending
 * until it returns.
 */
package unnamed

import com.talrirel.webkit.definitions.gp.AuthorizeRequest
import kotlinx.coroutines.withContext

internal suspend fun MiniAppController.authorizeOnDispatcher(
    request: AuthorizeRequest
) = withContext(CoroutineDispatchers.dispatcher()) {
    authorize(request)
}
