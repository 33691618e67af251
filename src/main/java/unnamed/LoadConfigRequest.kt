/*
 * Suspendable request body that calls the network service's loadConfig for the current navigator
 * flow. invoke builds a new instance bound to the given continuation and runs its first step. That
 * step reads the token, flow type and session id, then calls loadConfig with itself as
 * continuation. If the call suspends, the later resume re-enters invokeSuspend with label 1 and
 * returns the delivered result.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycNetworkService

class LoadConfigRequest(
    private val flowController: NavigatorFlowController,
    continuation: TaskContinuation?
) : CoroutineLambda(1, continuation), (TaskContinuation) -> Any? {

    // 0 = not started, 1 = waiting for the config call
    private var label = 0

    override fun invoke(continuation: TaskContinuation): Any? {
        return LoadConfigRequest(flowController, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // On resume (label 1), the step only rethrows a failure or hands the loaded config back
        // unchanged.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is TaskResult.Failure) {
                throw result.exception
            }
            return result
        }
        if (result is TaskResult.Failure) {
            throw result.exception
        }
        val client = flowController.networkClient.value as NetworkClient
        val token = flowController.navigatorIntent.token
        // The mapping goes by enum position, so reordering NavigationAction changes the flow type
        // sent. For example, ordinal 2 sends FACE_VERIFICATION.
        val flowType = when (flowController.navigatorIntent.navigationAction.ordinal) {
            0 -> "KTP_SCAN"
            1 -> "STANDALONE_LIVENESS"
            2 -> "FACE_VERIFICATION"
            3 -> "STANDALONE_IDENTITY_VERIFICATION"
            4 -> "ON_DEMAND_FR"
            5 -> "GOPAY_ID"
            6 -> "PELTEVIA"
            else -> throw NoWhenBranchMatchedException()
        }
        val sessionId = flowController.sessionInfo().sessionId
        // Set before the call, so a resume after suspension takes the label-1 branch instead of
        // issuing the request again.
        label = 1
        val response = ((client as NetworkClientImpl).serviceProvider.get() as KycNetworkService)
            .loadConfig(token, flowType, sessionId, this)
        // A non-suspended response is returned directly, and the resume branch is never entered.
        if (response === suspended) {
            return suspended
        }
        return response
    }

    override fun create(completion: TaskContinuation): TaskContinuation {
        return LoadConfigRequest(flowController, completion)
    }
}
