/*
 * Coroutine task that runs the submission status API call for the current flow. invoke starts a
 * new task bound to the continuation. The first step chooses a request name, builds the request
 * info, the SubmissionStatusRequest body and the success and error handlers. It then runs them
 * through ApiCallRunner.execute with itself as continuation. On resume, the step only rethrows a
 * failure, and both paths return Unit.
 */
package unnamed

class SubmissionStatusCheckTask(
    private val flowController: NavigatorFlowController,
    continuation: TaskContinuation?
) : CoroutineLambda(2, continuation), (TaskScope, TaskContinuation) -> Any? {

    // 0 = not started, 1 = waiting for the submission status call
    private var label = 0

    /**
     * The scope argument is dropped here because none of this task's handlers take it.
     */
    override fun invoke(scope: TaskScope, continuation: TaskContinuation): Any? {
        return SubmissionStatusCheckTask(flowController, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is TaskResult.Failure) {
                throw result.exception
            }
        } else {
            if (result is TaskResult.Failure) {
                throw result.exception
            }
            val flowController = this.flowController
            val requestExecutor = flowController.requestExecutor
            val navigationAction = flowController.navigatorIntent.navigationAction
            // The ordinal first passes through a lookup table, so 4 is the table's entry and not
            // the ordinal itself. Any other entry selects the COE submission status call.
            val requestName = when (NavigationActionMappings.`$SwitchMap$unnamed$NavigationAction`[navigationAction.ordinal]) {
                4 -> "GetESignFlowInitiationCheck"
                else -> "GetCOEFlowSubmissionStatus"
            }
            val requestInfo = ApiRequestInfo(requestName, flowController.flowId, null, 28)
            val request = SubmissionStatusRequest(flowController, null)
            val onSuccess = SubmissionStatusSuccessHandler(flowController, null)
            val onError = SubmissionStatusErrorHandler(flowController, null)
            // Set before execute so that a resume after suspension takes the label-1 branch
            // instead of repeating the call.
            label = 1
            if (ApiCallRunner.execute(requestExecutor, requestInfo, request, null, onSuccess, onError, this, 16)
                === suspended
            ) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * The value argument is ignored, matching invoke, which also never stores a scope.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return SubmissionStatusCheckTask(flowController, completion)
    }
}
