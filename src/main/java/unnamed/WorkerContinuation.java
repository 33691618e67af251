/*
 * Continuation for the worker's suspending doWork call. The L$ fields and label keep saved state
 * between suspensions, and invokeSuspend stores the result and re-enters doWork.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.worker.PelteViaDownloadModelsWorker;

public final class WorkerContinuation extends ContinuationImpl {
    public PelteViaDownloadModelsWorker L$0;
    public Object result;
    public int label;
    public PelteViaDownloadModelsWorker L$1;
    public String L$2;
    private PelteViaDownloadModelsWorker worker;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the continuation as resumed
        label |= Integer.MIN_VALUE;
        // Passes itself back, so doWork receives the stored result and the flagged label.
        return worker.doWork(this);
    }

    public WorkerContinuation(PelteViaDownloadModelsWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }
}
