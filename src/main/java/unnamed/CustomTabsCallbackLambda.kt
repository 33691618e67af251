/*
 * Runs as a suspend block that ignores its coroutine scope. It checks the error against
 * AuthorizeHandler's tests in a fixed order and passes the model built for the first match to
 * onResult.
 */
package unnamed

import com.talrirel.miniapp.container.data.model.ErrorDialogModel
import com.talrirel.webkit.handler.core.error.WebkitError
import kotlinx.coroutines.CoroutineScope

// Picks the error dialog model that fits the webkit error and hands it to onResult.
internal class CustomTabsCallbackLambda(
    private val extras: AuthorizeHandler,
    private val error: WebkitError,
    private val onRetry: () -> Unit,
    private val onResult: (ErrorDialogModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A network error is never tested for retry, and only retryable errors get onRetry wired
        // into their model.
        val model: ErrorDialogModel = when {
            AuthorizeHandler.isNetworkError(error) -> AuthorizeHandler.networkErrorModel(error)
            AuthorizeHandler.isRetryable(error) -> AuthorizeHandler.retryErrorModel(extras, onRetry)
            else -> AuthorizeHandler.genericErrorModel(error)
        }
        onResult(model)
    }
}
