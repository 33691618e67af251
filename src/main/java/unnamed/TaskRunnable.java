/*
 * Runs one callable task with cancellation checks and delivers its outcome to a
 * TaskCompletionSource. run first makes sure the shared initializer has run, then calls the task.
 * Cancellation is checked before starting, after initialization and after the call. Whenever
 * cancellation has been requested, the source is cancelled instead of receiving a result or an
 * error.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    private TaskInitializer initializer;
    private CancellationToken cancellationToken;
    private CancellationTokenSource cancellationSource;
    private Callable task;
    private TaskCompletionSource completionSource;

    @Override
    public final void run() {
        final TaskInitializer mlKitInitializer = this.initializer;
        final CancellationToken cancellationToken = this.cancellationToken;
        final CancellationTokenSource cancellationTokenSource = this.cancellationSource;
        final Callable callable = this.task;
        final TaskCompletionSource taskCompletionSource = this.completionSource;
        if (!cancellationToken.isCancellationRequested()) {
            try {
                final Object call;
                try {
                    // The initialized flag is set only after initialize returns, so if initialize
                    // throws, the flag stays false and a later run tries again.
                    if (!mlKitInitializer.initialized.get()) {
                        mlKitInitializer.initialize();
                        mlKitInitializer.initialized.set(true);
                    }
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                        return;
                    }
                    call = callable.call();
                } catch (RuntimeException cause) {
                    // Runtime failures from initialization or the task are wrapped so they reach
                    // the outer catch as an MlKitException, while checked exceptions from call
                    // pass through unwrapped.
                    throw new MlKitException("Internal error has occurred when executing ML Kit tasks", cause);
                }
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                } else {
                    taskCompletionSource.setResult(call);
                }
            } catch (Exception ex) {
                // A failure that arrives after cancellation was requested is dropped and the
                // source is cancelled, so the task is reported as cancelled rather than failed.
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                } else {
                    taskCompletionSource.setException(ex);
                }
            }
        } else {
            cancellationTokenSource.cancel();
        }
    }

    public TaskRunnable(final TaskInitializer initializer, final CancellationToken cancellationToken, final CancellationTokenSource cancellationSource, final Callable task, final TaskCompletionSource completionSource) {
        this.initializer = initializer;
        this.cancellationToken = cancellationToken;
        this.cancellationSource = cancellationSource;
        this.task = task;
        this.completionSource = completionSource;
    }
}
