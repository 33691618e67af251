/*
 * Coroutine task that runs the load-config API call within a scope. invoke creates a new task,
 * stores the scope and starts it. The first step picks a config name from the navigation action
 * and builds the request info, the LoadConfigRequest body and the success and error handlers. It
 * then passes them to ApiCallRunner.execute with itself as continuation. The resume step only
 * rethrows a failure, and both paths end by returning Unit.
 */
package unnamed

class LoadConfigTask(
    private val flowController: NavigatorFlowController,
    continuation: TaskContinuation?
) : CoroutineLambda(2, continuation), (TaskScope, TaskContinuation) -> Any? {

    // 0 = not started, 1 = waiting for the config call
    private var label = 0
    /**
     * Typed Any? because create receives it untyped. The first step casts it back to TaskScope, so
     * it must be set before invokeSuspend runs.
     */
    private var scope: Any? = null

    override fun invoke(scope: TaskScope, continuation: TaskContinuation): Any? {
        val task = LoadConfigTask(flowController, continuation)
        task.scope = scope
        return task.invokeSuspend(Unit)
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
            val scope = this.scope as TaskScope
            val flowController = this.flowController
            val requestExecutor = flowController.requestExecutor
            // Ordinal 3 selects ESignLoadConfig and ordinal 5 selects GoPayIDKYCLoadConfig. Every
            // other action falls back to COELoadConfig.
            val configName = when (flowController.navigatorIntent.navigationAction.ordinal) {
                3 -> "ESignLoadConfig"
                5 -> "GoPayIDKYCLoadConfig"
                else -> "COELoadConfig"
            }
            val requestInfo = ApiRequestInfo(configName, flowController.flowId, null, 28)
            val request = LoadConfigRequest(flowController, null)
            // Only the success handler receives the scope. The error handler works through the
            // flow controller alone.
            val onSuccess = LoadConfigSuccessHandler(scope, flowController, null)
            val onError = LoadConfigErrorHandler(flowController, null)
            // Set before execute so that a resume after suspension lands in the label-1 branch
            // instead of starting a second call.
            label = 1
            if (ApiCallRunner.execute(requestExecutor, requestInfo, request, null, onSuccess, onError, this, 20)
                === suspended
            ) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val task = LoadConfigTask(flowController, completion)
        task.scope = value
        return task
    }
}
