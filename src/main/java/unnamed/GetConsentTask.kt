/*
 * Coroutine body that fetches consent for the view model's current session through the
 * repository's API service. invokeSuspend is a two-state machine: state 0 starts the request and
 * may suspend, and state 1 receives the resumed result and returns it. create and invoke each
 * build a fresh task bound to the same view model.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class GetConsentTask(private val viewModel: LandingPageViewModel, completion: CoroutineContinuation) :
    SuspendLambdaBase(1, completion), Function1<CoroutineContinuation, Any?> {

    // resume point of the coroutine
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0->{
                // A failure delivered on entry is rethrown instead of starting the request.
                if (result is CoroutineResult.Failure) {
                    throw result.exception
                }
                val repository = viewModel.sessionRepository
                val sessionId = viewModel.sessionInfo.sessionId
                // Set before the call so that a resume after suspension enters state 1.
                label = 1
                val value = (repository as SessionRepositoryImpl).apiServiceProvider.get().getConsent(sessionId, this)
                return if (value === coroutine_suspended) {
                    coroutine_suspended
                } else {
                    value
                }
            }
            1->{
                if (result is CoroutineResult.Failure) {
                    throw result.exception
                }
                // The resumed value is the consent response, returned as the coroutine's result.
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        return GetConsentTask(viewModel, completion)
    }

    override fun invoke(completion: CoroutineContinuation): Any? {
        return GetConsentTask(viewModel, completion).invokeSuspend(Unit)
    }
}
