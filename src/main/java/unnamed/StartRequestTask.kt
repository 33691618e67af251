/*
 * Coroutine body that starts one request for target on behalf of owner. It passes the owner's
 * features, a descriptor built from target and the owner's id and name, and start, success and
 * failure callbacks to RequestRunner.execute. It suspends at most once, while execute runs.
 */
package unnamed

class StartRequestTask(
    private val owner: RequestOwner,
    private val target: String,
    completion: Resumable<*>?
) : SuspendingLambda(2, completion as Resumable<Any?>?), (TaskScope, Resumable<Unit>) -> Any? {

    private var label: Int = 0
    override fun invoke(source: TaskScope, completion: Resumable<Unit>): Any? {
        // Each invocation builds a fresh instance, so label starts at 0.
        return StartRequestTask(owner, target, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is ResultBox.Failure) throw result.exception
                val features = owner.features
                val descriptor = RequestDescriptor(target, owner.ownerId, owner.ownerName, 24)
                val onStart = RequestStartCallback(owner, null)
                val onSuccess = RequestSuccessCallback(owner, null)
                val onFailure = RequestFailureCallback(owner, null)
                // The label is set before the call, so a resumption lands in case 1, which only
                // rethrows a failure.
                label = 1
                if (RequestRunner.execute(features, descriptor, onStart, null, onSuccess, onFailure, this, 16)
                    == suspended
                ) {
                    return suspended
                }
            }

            1 -> if (result is ResultBox.Failure) throw result.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Resumable<*>): Resumable<Unit> {
        return StartRequestTask(owner, target, completion)
    }
}
