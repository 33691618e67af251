/*
 * Runs a Callable and reports how it ended through a TaskCompletionSource, so the caller's task
 * gets either the call's return value or an MlKitException.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    private Callable callable;
    private TaskCompletionSource completionSource;

    public CallableTask(Callable callable, TaskCompletionSource completionSource) {
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        Object result;
        try {
            result = callable.call();
        } catch (MlKitException e) {
            taskCompletionSource.setException(e);
            return;
        } catch (Exception e2) {
            taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL, e2));
            return;
        }
        // Reached only when call() returned normally, so the source is set once: with an exception
        // or with the result.
        taskCompletionSource.setResult(result);
    }
}
