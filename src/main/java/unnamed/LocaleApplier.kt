package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref

/**
 * Callback that forwards flow results to the [FlowRunner] and the [FlowListener].
 */
class LocaleApplier(private val delegate: FlowListener,
                    private val executor: FlowRunner,
                    private val impl: FlowMode,
                    private val context: Context,
                    private val launchFlag: Boolean,
                    private val stringRef: Ref.ObjectRef<String>): FlowResultCallback {

    override fun onSuccess(result: FlowSuccess) {
        FlowRunner.handleResult(executor, result, impl, null, delegate)
    }

    override fun onNoResult() {
        delegate.onFinished()
    }

    /**
     * Launches the runner again with a default [FlowMode] instead of the current one.
     */
    override fun onFailure(failure: ApiResult.Failure) {
        // Retries with FlowMode.Default instead of impl, and reads stringRef at failure time so
        // later updates to it are used.
        FlowRunner.launch(
            executor,
            context,
            FlowMode.Default(),
            launchFlag,
            stringRef.element,
            delegate
        )
    }

}
