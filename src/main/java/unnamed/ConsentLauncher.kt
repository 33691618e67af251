/*
 * Fetches a consent decision for a token in the background and routes the result to one of two
 * callbacks.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.launch

class ConsentLauncher @Injectable constructor(
    private val repository: Repository,
    private val scopeProvider: ScopeProvider,
    private val contextProvider: ContextProvider
) : ConsentRequester {

    override fun request(
        token: String,
        onAccepted: (AcceptedResult) -> Unit,
        onRejected: (RejectedResult) -> Unit
    ) {
        // The work runs in the scope from scopeProvider with the dispatcher from contextProvider,
        // and both callbacks are invoked from within that coroutine.
        scopeProvider.scope.launch(contextProvider.dispatcher()) {
            when (val response = repository.fetch(token)) {
                is ConsentResponse.Accepted -> onAccepted(response.result)
                is ConsentResponse.Rejected -> onRejected(response.result)
            }
        }
    }
}
